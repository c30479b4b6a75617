package app.shapestate;

/**
 * A drawable whose outline follows a shape model.
 */
public interface ShapeAwareRipple {
    /**
     * Receives the model whose corners the drawable's outline should follow.
     */
    void setShapeAppearanceModel(ShapeModel shapeModel);
}
