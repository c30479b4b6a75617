/*
 * Abstract telemetry client whose constructor only forwards its arguments to BaseGmsClient.
 */
package com.google.android.gms.common.internal.service;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * Stand-in for Play Services' telemetry client; a client with no service.
 */
public abstract class zap extends BaseGmsClient<IInterface> {
    protected zap(Context context, Looper looper, int gCoreServiceId, BaseConnectionCallbacks connectionCallbacks,
            BaseOnConnectionFailedListener connectionFailedListener, String realClientName) {
        super(context, looper, gCoreServiceId, connectionCallbacks, connectionFailedListener, realClientName);
    }
}
