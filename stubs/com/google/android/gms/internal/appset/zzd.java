/*
 * Abstract App Set ID client whose constructor only forwards its arguments to BaseGmsClient.
 */
package com.google.android.gms.internal.appset;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * Stand-in for the App Set ID client; only the members OverlayUtils calls.
 */
public abstract class zzd extends BaseGmsClient<IInterface> {
    protected zzd(Context context, Looper looper, int gCoreServiceId, BaseConnectionCallbacks connectionCallbacks,
            BaseOnConnectionFailedListener connectionFailedListener, String realClientName) {
        super(context, looper, gCoreServiceId, connectionCallbacks, connectionFailedListener, realClientName);
    }
}
