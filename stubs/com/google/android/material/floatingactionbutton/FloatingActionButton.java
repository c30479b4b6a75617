package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.ImageButton;

/**
 * Stand-in for Material Components' FloatingActionButton: only the members app/fab/impl calls,
 * under the short names it uses (o = compat padding on, p = shadow padding, m = image padding,
 * b = set the background past the button's own override).
 */
public class FloatingActionButton extends ImageButton {
    public boolean o;
    public final Rect p = new Rect();
    public int m;
    public int customSize;

    public FloatingActionButton(Context context) {
        super(context);
    }

    /** The button's size in pixels: its custom size. */
    public int getSizeDimension() {
        return customSize;
    }

    public static void b(FloatingActionButton fab, Drawable background) {
        fab.setBackground(background);
    }
}
