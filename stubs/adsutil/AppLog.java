package adsutil;

/**
 * Stand-in for the ads SDK's debug log; only the members OverlayUtils calls.
 */
public class AppLog {
    public static void log(String message) {
    }
}
