/*
 * Two shared easing curves, each built once as a static constant from four float arguments.
 */
package app.motion;

import app.anim.Interpolator;

/**
 * Standard easing curves.
 */
public abstract class MotionTokens {
    public static final Interpolator EASING_STANDARD = new Interpolator(0.4f, 0f, 1f, 1f);
    public static final Interpolator EASING_DECELERATE = new Interpolator(0.4f, 0f, 0.2f, 1f);
}
