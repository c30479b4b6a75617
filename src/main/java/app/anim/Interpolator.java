package app.anim;

import android.view.animation.PathInterpolator;

/**
 * A cubic easing curve from (0, 0) to (1, 1) with the two given control points.
 */
public final class Interpolator extends PathInterpolator {
    public Interpolator(float x1, float y1, float x2, float y2) {
        // PathInterpolator rejects a curve that doubles back in x.
        super(x1, y1, x2, y2);
    }
}
