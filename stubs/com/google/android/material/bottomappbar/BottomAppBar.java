package com.google.android.material.bottomappbar;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;

import app.fab.impl.FabShapeDrawable;

/**
 * Stand-in for Material Components' BottomAppBar: only the members app/fab/impl calls, under the
 * short names it uses (h0 = FAB anchor mode, c0 = background shape drawable, y = top edge).
 */
public class BottomAppBar extends Toolbar {
    public int h0;
    public final FabShapeDrawable c0 = new FabShapeDrawable();
    public final BottomAppBarTopEdgeTreatment topEdge = new BottomAppBarTopEdgeTreatment();

    public BottomAppBar(Context context) {
        super(context);
    }

    public static BottomAppBarTopEdgeTreatment y(BottomAppBar bar) {
        return bar.topEdge;
    }
}
