/*
 * Wraps a binder with two calls. Each writes a context wrapper, the fixed ads dynamite module
 * name, an int and a second wrapper into a parcel, passes it to b with a distinct int code, and
 * reads the reply as an IObjectWrapper through WrapperReader.
 */
package app.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.sc;

import binder.ParcelHelper;
import remote.WrapperReader;

/*
 * Proxy that creates two kinds of remote objects through binder transactions.
 */
public final class AdsServiceProxyV2 extends sc {

    public final IObjectWrapper loadModule2NoCrashUtils(final ObjectWrapper context, final int val, final ObjectWrapper extra) throws RemoteException {
        // The write order must match the order in which the receiving side reads the parcel, and
        // in both methods the extra wrapper comes last.
        final Parcel jobFirst = c();
        ParcelHelper.writeInterface(jobFirst, context);
        jobFirst.writeString("com.google.android.gms.ads.dynamite");
        jobFirst.writeInt(val);
        ParcelHelper.writeInterface(jobFirst, extra);
        return WrapperReader.read(b(jobFirst, 3));
    }

    /**
     * Same parcel layout as loadModule2NoCrashUtils but sent as transaction code 2, so only the
     * code tells the two apart.
     */
    public final IObjectWrapper loadModule2(final ObjectWrapper context, final int val, final ObjectWrapper extra) throws RemoteException {
        final Parcel jobFirst = c();
        ParcelHelper.writeInterface(jobFirst, context);
        jobFirst.writeString("com.google.android.gms.ads.dynamite");
        jobFirst.writeInt(val);
        ParcelHelper.writeInterface(jobFirst, extra);
        return WrapperReader.read(b(jobFirst, 2));
    }

    /**
     * Hands all three arguments unchanged to the sc constructor.
     */
    public AdsServiceProxyV2(final IBinder iBinder, final String str, final int code) {
        super(iBinder, str, code);
    }

}
