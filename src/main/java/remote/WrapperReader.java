package remote;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Reads the object wrapper that a proxy call returns, then recycles the reply.
 */
public abstract class WrapperReader {
    public static IObjectWrapper read(Parcel reply) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The reply is recycled here, so callers must not read or recycle it afterwards.
        reply.recycle();
        return wrapper;
    }
}
