package geometry;

/**
 * Offsets that place a part of size part inside a span of size total starting at origin.
 */
public final class Geometry {

    private Geometry() {
    }

    /** (total - part) / divisor + origin; a divisor of 2 centres the part. */
    public static float center(float total, float part, float divisor, float origin) {
        // A part of 40 in a total of 100 from origin 10 with divisor 2 gives 40.
        return (total - part) / divisor + origin;
    }

    /** (total - part) * factor + origin; a factor of 0.5 centres the part. */
    public static float centered(float total, float part, float factor, float origin) {
        // A factor of 0.25 puts a part of 40 in 100 at 15 from origin 0.
        return (total - part) * factor + origin;
    }
}
