package androidx.work.impl.background.systemjob;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

/**
 * Typeface helper: applies the user's font weight adjustment (API 31+).
 */
public abstract class TypefaceUtils {
    /** The typeface made heavier or lighter by the configuration's adjustment; null when none. */
    public static Typeface maybeCopyWithFontWeightAdjustment(Configuration configuration, Typeface typeface) {
        // fontWeightAdjustment exists only from API 31. An undefined or zero adjustment returns
        // null instead of a copy.
        if (Build.VERSION.SDK_INT >= 31 && typeface != null
                && configuration.fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED
                && configuration.fontWeightAdjustment != 0) {
            // The weight is clamped to 1..1000, e.g. 700 plus 400 gives 1000 and 100 minus 200
            // gives 1.
            int weight = Math.min(Math.max(typeface.getWeight() + configuration.fontWeightAdjustment, 1), 1000);
            return Typeface.create(typeface, weight, typeface.isItalic());
        }
        return null;
    }
}
