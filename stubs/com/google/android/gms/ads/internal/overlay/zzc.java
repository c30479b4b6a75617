package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;

/**
 * Stand-in for the ads SDK's open request; only the members OverlayUtils calls.
 */
public class zzc {
    public String f;
    public String g;
    public String h;
    public String i;
    public String j;
    public Intent l;
    public zzz m;
    public boolean n;
}
