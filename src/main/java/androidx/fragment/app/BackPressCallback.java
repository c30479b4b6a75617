package androidx.fragment.app;

import android.view.MotionEvent;

import androidx.activity.OnBackPressedCallback;

import ads.util.ExitTask;
import rc4812.android.senku.MainActivity;

/**
 * MainActivity's back-press callback: back saves and leaves the game through ExitTask, as the
 * menu's Exit does.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public BackPressCallback(MainActivity activity) {
        // Passing true enables the callback from the start, so back is always handled here. The
        // activity argument is not kept.
        super(true);
    }

    @Override
    public final void handleOnBackPressed() {
        new ExitTask(4).onTouch(MotionEvent.ACTION_UP, null);
    }
}
