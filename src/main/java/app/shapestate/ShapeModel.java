/*
 * Holds four corner sizes that can come from Android styles. fromAttributes reads one cornerSize
 * from a base style and then from an overlay style, each falling back to the value before it, and
 * returns a builder with all four corners equal. toBuilder copies a model's corners back into a
 * builder for editing, and build then makes a new model.
 */
package app.shapestate;

import android.content.Context;
import android.content.res.TypedArray;

import rc4812.android.senku.R;

/**
 * The four corner sizes of a shape.
 */
public final class ShapeModel {
    public static final int[] CORNER_ATTRS = {R.attr.cornerSize};

    public final FixedCornerSize topLeftCorner;
    public final FixedCornerSize topRightCorner;
    public final FixedCornerSize bottomRightCorner;
    public final FixedCornerSize bottomLeftCorner;

    public ShapeModel(ShapeBuilder builder) {
        topLeftCorner = builder.topLeftCorner;
        topRightCorner = builder.topRightCorner;
        bottomRightCorner = builder.bottomRightCorner;
        bottomLeftCorner = builder.bottomLeftCorner;
    }

    /**
     * A builder with every corner set to the cornerSize of the appearance style, replaced by the
     * overlay style's when it has one; defaultCorner when neither style sets it.
     */
    public static ShapeBuilder fromAttributes(Context context, int shapeAppearance, int shapeAppearanceOverlay, FixedCornerSize defaultCorner) {
        FixedCornerSize corner = readCorner(context, shapeAppearance, defaultCorner);
        // The overlay is read second so its value wins: a base of 8px with no overlay value gives
        // 8px, while an overlay of 4px gives 4px.
        corner = readCorner(context, shapeAppearanceOverlay, corner);
        ShapeBuilder builder = new ShapeBuilder();
        builder.topLeftCorner = builder.topRightCorner = builder.bottomRightCorner = builder.bottomLeftCorner = corner;
        return builder;
    }

    public static FixedCornerSize readCorner(Context context, int style, FixedCornerSize corner) {
        // A style of 0 means no style, so the incoming corner is kept without touching resources.
        if (style == 0) {
            return corner;
        }
        TypedArray array = context.obtainStyledAttributes(style, CORNER_ATTRS);
        // Without a value, the given corner is returned unchanged rather than a zero size.
        if (array.hasValue(0)) {
            corner = new FixedCornerSize(array.getDimension(0, 0));
        }
        // The TypedArray is recycled only after its value has been read.
        array.recycle();
        return corner;
    }

    public ShapeBuilder toBuilder() {
        ShapeBuilder builder = new ShapeBuilder();
        builder.topLeftCorner = topLeftCorner;
        builder.topRightCorner = topRightCorner;
        builder.bottomRightCorner = bottomRightCorner;
        builder.bottomLeftCorner = bottomLeftCorner;
        return builder;
    }
}
