package com.google.android.gms.ads.internal.overlay;

/**
 * Stand-in for the ads SDK's launch listener; only the members OverlayUtils calls.
 */
public interface zzac {
    void zzl();
}
