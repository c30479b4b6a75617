package androidx.core.provider;

import android.content.Context;

import adload.AdLoadCallback;
import adrequest.AdLoadRequest;

/**
 * Stand-in for the ads SDK's background load task, a Runnable; it loads nothing.
 */
public class q_2 implements Runnable {
    public q_2(Context context, AdLoadRequest request, AdLoadCallback callback, int kind) {
    }

    @Override
    public void run() {
    }
}
