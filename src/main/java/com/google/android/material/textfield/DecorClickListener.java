package com.google.android.material.textfield;

import android.view.View;

import rc4812.android.senku.MainActivity;

/**
 * The app's click listeners; kind 3 is MainActivity's decor-view listener, which hides the
 * system bars again after a tap has brought them back.
 */
public final class DecorClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DecorClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every other kind does nothing on a click.
        if (kind == 3) {
            MainActivity activity = (MainActivity) target;
            // Removing first keeps a single pending hide, so each tap restarts the 100 ms delay.
            activity.uiHandler.removeCallbacks(activity.hideUiTask);
            activity.uiHandler.postDelayed(activity.hideUiTask, 100);
        }
    }
}
