/*
 * Installs a CrashReporter wrapping the previous default uncaught-exception handler at process
 * start; the instanceof check prevents double wrapping, and any failure is ignored.
 */
package rc4812.android.senku;

import android.app.Application;

import core.CrashReporter;

public class MyApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        try {
            final Thread.UncaughtExceptionHandler defaultHandler;
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            if (!(defaultHandler instanceof CrashReporter)) {
                Thread.setDefaultUncaughtExceptionHandler(
                        new CrashReporter(getApplicationContext(), defaultHandler)
                );
            }
        } catch (Throwable ignored) {}
    }
}
