package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the ads SDK's base binder proxy: it holds the remote binder (f) and its interface
 * descriptor (g), starts request parcels and sends them.
 */
public class sc implements IInterface {
    public final IBinder f;
    public final String g;

    public sc(IBinder binder, String descriptor, int kind) {
        this.f = binder;
        this.g = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return f;
    }

    /** A new request parcel that starts with the interface token. */
    public final Parcel c() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(g);
        return data;
    }

    /** Sends the request with the given code and returns the reply, after any remote exception. */
    public final Parcel b(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            f.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
