package accessibility;

/**
 * Stand-in for androidx core's AccessibilityNodeInfoCompat as MultiTypeHolder names it.
 */
public class NodeInfo {
}
