package com.google.android.gms.internal.consent_sdk;

/**
 * Stand-in for a User Messaging Platform SDK provider interface; only the member MultiTypeHolder
 * calls.
 */
public interface zzdr {
    Object get();
}
