package accessibility;

/**
 * Stand-in for androidx core's AccessibilityNodeProviderCompat API 26 provider.
 */
public class NodeProviderApi26 {
    public NodeProviderApi26(Object owner) {
    }
}
