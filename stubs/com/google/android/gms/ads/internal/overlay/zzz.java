package com.google.android.gms.ads.internal.overlay;

/**
 * Stand-in for the ads SDK's launch result listener; only the members OverlayUtils calls.
 */
public interface zzz {
    void zza(boolean launched);

    void zzb(int result);
}
