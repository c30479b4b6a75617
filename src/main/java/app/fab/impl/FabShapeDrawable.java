package app.fab.impl;

import android.graphics.drawable.ShapeDrawable;

import app.shapestate.ShapeModel;

/**
 * The FAB's (and bottom bar's) shape background: it keeps its shape model and how far the shape
 * is interpolated (0 to 1).
 */
public class FabShapeDrawable extends ShapeDrawable {
    public ShapeModel shapeModel;
    /**
     * The drawable starts at 1, fully interpolated.
     */
    public float interpolation = 1f;

    public void setShapeAppearanceModel(ShapeModel shapeModel) {
        this.shapeModel = shapeModel;
        invalidateSelf();
    }

    public void setInterpolation(float interpolation) {
        // It redraws only when the value really changes, so repeated equal values during an
        // animation cost nothing.
        if (this.interpolation != interpolation) {
            this.interpolation = interpolation;
            invalidateSelf();
        }
    }
}
