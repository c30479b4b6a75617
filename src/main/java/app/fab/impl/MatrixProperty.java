/*
 * Exposes an ImageView's image matrix as a Property, so an animator can read and write it by name.
 */
package app.fab.impl;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

/**
 * An ImageView's image matrix as an animatable property.
 */
public final class MatrixProperty extends Property<ImageView, Matrix> {
    public MatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }

    @Override
    public void set(ImageView view, Matrix value) {
        view.setImageMatrix(value);
    }

    @Override
    public Matrix get(ImageView view) {
        // Returns a copy, so changing the result does not touch the view until set is called.
        return new Matrix(view.getImageMatrix());
    }
}
