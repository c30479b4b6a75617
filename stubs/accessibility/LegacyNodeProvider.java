package accessibility;

/**
 * Stand-in for androidx core's AccessibilityNodeProviderCompat provider before API 26; it keeps
 * its owner.
 */
public class LegacyNodeProvider {
    public final Object owner;

    public LegacyNodeProvider(Object owner) {
        this.owner = owner;
    }
}
