package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's network status enum; only the members OverlayUtils calls.
 */
public enum ig {
    ENUM_UNKNOWN
}
