package appset;

import android.os.IBinder;

/**
 * Stand-in for the App Set ID service proxy; only the members OverlayUtils calls.
 */
public class AppSetServiceProxy {
    public IBinder remote;
}
