package com.google.android.gms.internal.consent_sdk;

/**
 * Stand-in for a provider interface of the User Messaging Platform SDK; only the members OverlayUtils calls.
 */
public interface zzdo {
    Object zza();
}
