package apimanager;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Play Services' GoogleApiManager: owner holds the handler sign-out work is posted
 * to.
 */
public class ApiManager {
    public final Owner owner = new Owner();

    public static class Owner {
        public final Handler handler = new Handler(Looper.getMainLooper());
    }
}
