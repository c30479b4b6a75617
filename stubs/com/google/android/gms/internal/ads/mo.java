package com.google.android.gms.internal.ads;

import android.content.Context;

import adload.AdLoadCallback;

/**
 * Stand-in for the ads SDK's ad query loader; it loads nothing.
 */
public class mo {
    public mo(Context context, int format, Object params) {
    }

    public void c(AdLoadCallback callback) {
    }
}
