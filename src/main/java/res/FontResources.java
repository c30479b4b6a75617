package res;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.TypefaceCompat;

/**
 * Loads font resources.
 */
public abstract class FontResources {
    /**
     * With cachedOnly, the font only if it was loaded before (no callback). Otherwise loads it;
     * the callback, if any, gets the result.
     */
    public static Typeface loadFont(Context context, int id, TypedValue value, int style,
            ResourcesCompat.FontCallback callback, boolean fromLayoutInflater, boolean cachedOnly) {
        // The cache-only path never loads the font and ignores the callback and value. The result
        // is null when the font was not loaded before.
        if (cachedOnly) {
            return TypefaceCompat.findFromCache(context.getResources(), id, style);
        }
        return ResourcesCompat.getFont(context, id, value, style, callback);
    }
}
