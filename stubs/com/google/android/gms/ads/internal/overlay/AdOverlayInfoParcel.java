package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.internal.ads.zzddz;

/**
 * Stand-in for the ads SDK's overlay request; it carries nothing across a parcel; only the members OverlayUtils calls.
 */
public class AdOverlayInfoParcel implements Parcelable {
    public zzc e;
    public zza f;
    public Object g;
    public Listener h;
    public zzac m;
    public int o;
    public VersionInfo q;
    public String u;
    public zzddz y;

    public static class Listener {
        public Activity zzj() {
            return null;
        }
    }

    public static class VersionInfo {
        public boolean h;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
