/*
 * Checks that AdsServiceProxy writes a module request in the loader's wire format and reads back
 * the object wrapper the service returns. Loader answers any transaction by echoing the
 * transaction code, the unwrapped context, the module name and the version as one string, so the
 * single assertion covers every field the proxy sent.
 */
package app.internal;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GmsProxyTest {
    static final String DESCRIPTOR = "com.google.android.gms.dynamite.IDynamiteLoader";

    /** A loader service that answers with a wrapper of what it was sent. */
    static final class Loader extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface throws unless the proxy wrote the same interface token first.
            data.enforceInterface(DESCRIPTOR);
            Object context = ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
            String module = data.readString();
            int version = data.readInt();
            reply.writeNoException();
            reply.writeStrongBinder(ObjectWrapper.wrap(code + " " + context + " " + module + " " + version).asBinder());
            return true;
        }
    }

    @Test
    public void proxySendsModuleRequestAndReadsWrapper() throws Exception {
        AdsServiceProxy proxy = new AdsServiceProxy(new Loader(), DESCRIPTOR, 0);
        IObjectWrapper result = proxy.createModuleContextNoCrashUtils((ObjectWrapper) ObjectWrapper.wrap("ctx"), 7);
        // Read as: transaction code 4, the context from the wrapper, the module name the proxy
        // supplies itself, and the version 7 passed in.
        assertEquals("4 ctx com.google.android.gms.ads.dynamite 7", ObjectWrapper.unwrap(result));
    }
}
