package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import androidx.core.view.WindowInsetsCompat;

/**
 * Stand-in for Material's AppBarLayout: k is the last insets, A the status bar foreground; only
 * the members MultiTypeHolder uses.
 */
public class AppBarLayout extends LinearLayout {
    public WindowInsetsCompat k;
    public Drawable A;

    public AppBarLayout(Context context) {
        super(context);
    }

    public final int getTopInset() {
        return k != null ? k.getSystemWindowInsetTop() : 0;
    }
}
