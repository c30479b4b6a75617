package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's click handler; only the members OverlayUtils calls.
 */
public interface zzddz {
    void zzdz();
}
