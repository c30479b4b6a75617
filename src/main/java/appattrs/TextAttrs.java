package appattrs;

import rc4812.android.senku.R;

/**
 * The attributes of a text appearance style, in the order TextAppearance reads them.
 */
public abstract class TextAttrs {
    /**
     * Position in the array is the styled-attribute index, so reordering breaks every reader;
     * textColor is index 3.
     */
    public static final int[] textAppearance = {
            android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor,
            android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx,
            android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight,
            R.attr.fontFamily, R.attr.fontVariationSettings, R.attr.textAllCaps, R.attr.textLocale};
}
