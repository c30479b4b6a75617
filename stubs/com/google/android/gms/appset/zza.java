package com.google.android.gms.appset;

import android.os.Parcel;

/**
 * Stand-in for the App Set ID request parcelable; only the members OverlayUtils calls.
 */
public class zza {
    public zza(String version, String packageName) {
    }

    public void writeToParcel(Parcel parcel, int flags) {
    }
}
