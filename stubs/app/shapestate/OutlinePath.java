package app.shapestate;

/**
 * Stand-in for Material Components' ShapePath; only the members OverlayUtils calls.
 */
public class OutlinePath {
    public void lineTo(float x, float y) {
    }
}
