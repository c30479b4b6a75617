package accessibility;

/**
 * Stand-in for androidx core's AccessibilityNodeProviderCompat provider before API 26.
 */
public class LegacyNodeProvider {
    public LegacyNodeProvider(Object owner) {
    }
}
