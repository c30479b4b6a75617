package com.google.android.material.bottomappbar;

/**
 * Stand-in for Material Components' BottomAppBar FAB transformation callback; e is its bar.
 */
public final class b_2 {
    public final BottomAppBar e;

    public b_2(BottomAppBar e) {
        this.e = e;
    }
}
