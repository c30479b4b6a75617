package app.fab.impl;

import android.view.View;

import com.google.android.material.bottomappbar.b_2;

/**
 * A bottom bar's listener for the FAB's transforms: the bar's callback and the FAB it follows.
 */
public final class BottomBarChild {
    public final b_2 behavior;
    public final View view;

    public BottomBarChild(b_2 behavior, View view) {
        // Both references are held as given, and null is not checked.
        this.behavior = behavior;
        this.view = view;
    }
}
