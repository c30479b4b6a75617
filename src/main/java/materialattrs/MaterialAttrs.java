package materialattrs;

import rc4812.android.senku.R;

/**
 * The extra text appearance attributes, in the order TextAppearance reads them.
 */
public abstract class MaterialAttrs {
    /**
     * TypedArray indexes follow this order, so entries must not be reordered or inserted in the
     * middle.
     */
    public static final int[] textAppearance = {
            android.R.attr.letterSpacing, android.R.attr.fontVariationSettings, android.R.attr.lineHeight,
            R.attr.fontVariationSettings, R.attr.lineHeight};
}
