package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads SDK request wrapper; only the members OverlayUtils calls.
 */
public class zt {
    public zt(tt request, fe response, boolean landscape, la0 router) {
    }
}
