package app.shapestate;

/**
 * A corner that changes with the view's state: how many states it has (type) and its size when
 * no state matches.
 */
public final class CornerSize {
    public final int type;
    public final FixedCornerSize size;

    /**
     * size is the corner used when none of the type states match.
     */
    public CornerSize(int type, FixedCornerSize size) {
        this.type = type;
        this.size = size;
    }
}
