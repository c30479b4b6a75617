package com.google.android.gms.ads.internal.util.client;

import java.util.concurrent.Executor;

/**
 * Stand-in for the ads SDK's background executor holder: b runs a task at once.
 */
public class b_2 {
    public static final Executor b = Runnable::run;
}
