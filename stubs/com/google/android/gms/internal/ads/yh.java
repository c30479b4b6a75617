package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's feature flag holder: j is a flag that is off.
 */
public class yh {
    public static final yh j = new yh();

    public Object m() {
        return Boolean.FALSE;
    }
}
