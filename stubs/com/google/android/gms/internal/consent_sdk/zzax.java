package com.google.android.gms.internal.consent_sdk;

/**
 * Stand-in for a User Messaging Platform SDK interface that MultiTypeHolder implements; it calls
 * none of its members.
 */
public interface zzax {
}
