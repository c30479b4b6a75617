package core;

import android.content.Context;
import android.util.Log;

/**
 * Default uncaught-exception handler: logs the crash, then hands it on to the handler that was
 * installed before it.
 */
public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler previous;

    public CrashReporter(Context context, Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // A failure while logging is swallowed so the previous handler still gets the crash.
        try {
            Log.e("CrashReporter", "Uncaught exception in " + thread.getName(), throwable);
        } catch (Throwable ignored) {
        }
        // With no previous handler, the crash is only logged.
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
