package com.google.android.material.behavior;

import android.view.View;

import swipe.DismissListener;

/**
 * Stand-in for Material's SwipeDismissBehavior: i is the swipe direction, f the listener, w(view)
 * whether the view may be swiped away; only the members MultiTypeHolder uses.
 */
public class SwipeDismissBehavior {
    public int i;
    public DismissListener f;

    public boolean w(View view) {
        return true;
    }
}
