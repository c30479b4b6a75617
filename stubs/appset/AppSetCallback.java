package appset;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for the App Set ID result callback binder; only the members OverlayUtils calls.
 */
public class AppSetCallback extends Binder {
    public AppSetCallback(TaskCompletionSource source) {
    }
}
