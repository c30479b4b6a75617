/*
 * Mutable corner holder; each build call makes a new ShapeModel, and corners left unset stay null.
 */
package app.shapestate;

/**
 * Builds a ShapeModel corner by corner.
 */
public final class ShapeBuilder {
    public FixedCornerSize topLeftCorner;
    public FixedCornerSize topRightCorner;
    public FixedCornerSize bottomRightCorner;
    public FixedCornerSize bottomLeftCorner;

    public ShapeModel build() {
        return new ShapeModel(this);
    }
}
