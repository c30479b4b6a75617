package app.pattern;

/**
 * Names of the Classic boards (families 14 and 61) by variant number.
 */
public final class NumberNames {

    private NumberNames() {}

    // Variant 1 is the 33-hole cross of ClassicTable; index 0 is unused.
    private static final String[] NAMES = {"", "English"};

    /**
     * A variant without a name gives "", as getVariantName does for unlisted variants.
     */
    public static String of(int variant) {
        // Zero, negative and unlisted variants all give ""; only variant 1 has a name.
        return variant > 0 && variant < NAMES.length ? NAMES[variant] : "";
    }
}
