package app.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;

import java.util.List;

/**
 * Animator helpers: playing a list together, and durations and easings from theme attributes.
 */
public abstract class AnimUtils {
    public static void playTogether(AnimatorSet set, List animators) {
        // The typed empty array makes toArray return Animator[], which playTogether needs. All
        // animators start at once.
        set.playTogether((Animator[]) animators.toArray(new Animator[0]));
    }

    /** The theme's integer for attr, or defaultDuration when the theme has none. */
    public static int getDuration(Context context, int attr, int defaultDuration) {
        TypedValue value = new TypedValue();
        // Only a decimal integer counts. Any other value type falls back to the default.
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_DEC) {
            return value.data;
        }
        return defaultDuration;
    }

    /**
     * The theme's easing for attr: an interpolator resource, or "cubic-bezier(x1, y1, x2, y2)";
     * defaultInterpolator when the theme has none.
     */
    public static TimeInterpolator getInterpolator(Context context, int attr, TimeInterpolator defaultInterpolator) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return defaultInterpolator;
        }
        // A cubic-bezier string is parsed into four control values, e.g. "cubic-bezier(0.4, 0.0,
        // 0.2, 1)" gives x1 0.4, y1 0, x2 0.2, y2 1.
        if (value.type == TypedValue.TYPE_STRING && value.string.toString().startsWith("cubic-bezier(")) {
            String text = value.string.toString();
            // Text between the first '(' and the last ')' is split on commas. Fewer than four
            // parts, or a part that is not a number, throws.
            String[] points = text.substring(text.indexOf('(') + 1, text.lastIndexOf(')')).split(",");
            return new Interpolator(Float.parseFloat(points[0].trim()), Float.parseFloat(points[1].trim()),
                    Float.parseFloat(points[2].trim()), Float.parseFloat(points[3].trim()));
        }
        // Any other resolved value is taken as an interpolator resource id.
        return AnimationUtils.loadInterpolator(context, value.resourceId);
    }
}
