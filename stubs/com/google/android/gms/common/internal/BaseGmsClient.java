package com.google.android.gms.common.internal;

/**
 * Stand-in for Play Services' BaseGmsClient; only its sign-out callback, which MultiTypeHolder
 * implements.
 */
public abstract class BaseGmsClient {
    public interface SignOutCallbacks {
        void onSignOutComplete();
    }
}
