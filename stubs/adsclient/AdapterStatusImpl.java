package adsclient;

/**
 * Stand-in for the Mobile Ads SDK's adapter status.
 */
public class AdapterStatusImpl {
}
