package app.fab.impl;

import android.graphics.drawable.ShapeDrawable;

import app.shapestate.ShapeModel;

/**
 * The FAB's border drawable, which follows the FAB's shape model.
 */
public class ShadowDrawable extends ShapeDrawable {
    /**
     * This is a plain field, and assigning it does not redraw the drawable.
     */
    public ShapeModel shapeModel;
}
