package geom;

import android.graphics.PointF;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A point published through an AtomicReference; Sprite keeps its position and size in one.
 */
public final class AtomicPoint {
    public final AtomicReference<PointF> point;
    public final PointF pending;

    public AtomicPoint(float x, float y) {
        point = new AtomicReference<>(new PointF(x, y));
        // pending starts equal but is its own object, so changing it leaves point's value as it
        // is.
        pending = new PointF(x, y);
    }

    public final PointF getPoint() {
        return point.get();
    }
}
