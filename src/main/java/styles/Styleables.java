package styles;

import rc4812.android.senku.R;

/**
 * Attribute sets read from XML items.
 */
public abstract class Styleables {
    /**
     * Index 0 is the base shape appearance and index 1 its overlay, in TypedArray order.
     */
    public static final int[] SHAPE_APPEARANCE = {R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay};
}
