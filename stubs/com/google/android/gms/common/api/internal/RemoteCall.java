package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

/**
 * Stand-in for Play Services base's RemoteCall as the app's code implements it (accept on two plain objects); only the members OverlayUtils calls.
 */
public interface RemoteCall<A, B> {
    void accept(A client, B source) throws RemoteException;
}
