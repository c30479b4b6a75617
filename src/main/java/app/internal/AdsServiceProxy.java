/*
 * Builds parcels for three remote creation calls over a binder proxy and turns each reply into an
 * IObjectWrapper through WrapperReader. Every call writes the context wrapper, the fixed ads
 * dynamite module name and the int value in that order, and one variant appends a second wrapper.
 * Apart from that extra argument, the calls differ only in the int passed to b.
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
 * Client-side proxy that creates remote objects through binder transactions.
 */
public final class AdsServiceProxy extends sc {

    public final IObjectWrapper createModuleContext(final ObjectWrapper context, final int val) throws RemoteException {
        // Parcels are read back in the order they were written, so the receiving side must expect
        // exactly this sequence: context, module name, val.
        final Parcel jobFirst = c();
        ParcelHelper.writeInterface(jobFirst, context);
        jobFirst.writeString("com.google.android.gms.ads.dynamite");
        jobFirst.writeInt(val);
        return WrapperReader.read(b(jobFirst, 2));
    }

    /**
     * Same layout as createModuleContext with the extra wrapper appended, sent as transaction code 8.
     */
    public final IObjectWrapper createModuleContext3NoCrashUtils(final ObjectWrapper context, final int val, final ObjectWrapper extra) throws RemoteException {
        final Parcel jobFirst = c();
        ParcelHelper.writeInterface(jobFirst, context);
        jobFirst.writeString("com.google.android.gms.ads.dynamite");
        jobFirst.writeInt(val);
        ParcelHelper.writeInterface(jobFirst, extra);
        return WrapperReader.read(b(jobFirst, 8));
    }

    /**
     * Identical parcel layout to createModuleContext, but sent as transaction code 4.
     */
    public final IObjectWrapper createModuleContextNoCrashUtils(final ObjectWrapper context, final int val) throws RemoteException {
        final Parcel jobFirst = c();
        ParcelHelper.writeInterface(jobFirst, context);
        jobFirst.writeString("com.google.android.gms.ads.dynamite");
        jobFirst.writeInt(val);
        return WrapperReader.read(b(jobFirst, 4));
    }

    /**
     * Passes the binder, the string and the code straight to the sc constructor.
     */
    public AdsServiceProxy(final IBinder iBinder, final String str, final int code) {
        super(iBinder, str, code);
    }
}
