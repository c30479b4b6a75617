package accessibility;

/**
 * Stand-in for androidx core's AccessibilityNodeProviderCompat API 26 provider; it keeps its
 * owner.
 */
public class NodeProviderApi26 {
    public final Object owner;

    public NodeProviderApi26(Object owner) {
        this.owner = owner;
    }
}
