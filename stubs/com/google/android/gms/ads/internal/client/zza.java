package com.google.android.gms.ads.internal.client;

/**
 * Stand-in for the ads SDK's ad click listener; only the members OverlayUtils calls.
 */
public interface zza {
    void onAdClicked();
}
