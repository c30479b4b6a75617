package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads SDK type; only the members OverlayUtils calls.
 */
public class z60 {
}
