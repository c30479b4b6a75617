package com.google.android.material.internal;

import android.graphics.Typeface;

/**
 * Stand-in for Material Components' CollapsingTextHelper: l sets the typeface and tells whether
 * it changed, j redoes the text layout (none here).
 */
public class CollapsingTextHelper {
    public Typeface typeface;

    public boolean l(Typeface typeface) {
        if (this.typeface == typeface) {
            return false;
        }
        this.typeface = typeface;
        return true;
    }

    public void j(boolean forceRecalculate) {
    }
}
