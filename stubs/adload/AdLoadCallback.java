package adload;

/**
 * Stand-in for the Mobile Ads SDK's load callback; it is never called here.
 */
public class AdLoadCallback {
}
