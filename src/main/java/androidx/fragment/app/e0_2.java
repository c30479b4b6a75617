package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import ads.util.ExitTask;
import rc4812.android.senku.MainActivity;

/**
 * MainActivity's back-press callback (R8 merged it with FragmentManager's): back saves and leaves
 * the game through ExitTask, as the menu's Exit does.
 */
public final class e0_2 extends OnBackPressedCallback {
    public e0_2(MainActivity activity) {
        super(true);
    }

    @Override
    public final void handleOnBackPressed() {
        new ExitTask(4).onTouch(1, null);
    }
}
