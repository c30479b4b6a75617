package androidx.activity;

import android.view.View;
import android.view.Window;

import ads.util.ExitTask;
import rc4812.android.senku.MainActivity;

/**
 * The app's small Runnables; the kind picks the body:
 * 14 hides the system bars of MainActivity (immersive), 15 is ExitTask's delayed retry, which
 * finishes the activity again if it is still not finishing.
 */
public final class ActivityTask implements Runnable {
    public final int kind;
    public final Object target;

    public ActivityTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any kind other than 14 or 15 does nothing.
        switch (kind) {
            case 14: {
                Window window = ((MainActivity) target).getWindow();
                // With a null window the bars are left as they are.
                if (window != null) {
                    // Sticky immersive mode: the layout stays stable behind the hidden bars, and a
                    // swipe shows the bars only briefly.
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                break;
            }
            case 15: {
                MainActivity activity = ((ExitTask) target).activity;
                // This is skipped once the activity is finishing, so a retry after a finish that
                // went through does nothing.
                if (activity != null && !activity.isFinishing()) {
                    activity.finishAffinity();
                }
                break;
            }
            default:
                break;
        }
    }
}
