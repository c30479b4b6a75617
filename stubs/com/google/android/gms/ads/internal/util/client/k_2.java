package com.google.android.gms.ads.internal.util.client;

/**
 * Stand-in for the ads SDK's logger; only the members OverlayUtils calls.
 */
public class k_2 {
    public static void f(String message, Throwable error) {
    }

    public static void h(String message) {
    }
}
