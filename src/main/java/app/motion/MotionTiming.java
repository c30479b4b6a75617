/*
 * Holds the delay, duration and easing for one part of a motion; apply copies all three onto an
 * Animator.
 */
package app.motion;

import android.animation.Animator;
import android.animation.TimeInterpolator;

/**
 * Delay, duration and easing for one part of a motion.
 */
public final class MotionTiming {
    public final long delay;
    public final long duration;
    public final TimeInterpolator interpolator;

    public MotionTiming(long delay, long duration, TimeInterpolator interpolator) {
        this.delay = delay;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    /**
     * Overwrites any delay, duration or interpolator already set on the animator.
     */
    public void apply(Animator animator) {
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
    }
}
