package resutil;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Reads resources named in styled attributes.
 */
public abstract class ResourceLookup {
    /** The colour list at index: a referenced resource is loaded through AppCompat. */
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            // A plain colour value has no resource id, so it falls through to the TypedArray read
            // below.
            if (resourceId != 0) {
                ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        // Also reached when the attribute is missing or AppCompat returns null.
        return attributes.getColorStateList(index);
    }
}
