package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's flag keys; only the members OverlayUtils and MultiTypeHolder call.
 */
public class vg {
    public static final Object Id = new Object();
    public static final Object R4 = new Object();
    public static final Object Q4 = new Object();
    public static final Object Lb = new Object();

    public static void a(Context context) {
    }
}
