/*
 * Static guards that either return quietly or throw with a message giving the bad value and its
 * bounds.
 */
package ads.activity;

/**
 * Index and null checks.
 */
public abstract class Preconditions {
    /**
     * Valid indexes run from 0 to size minus one. With size 3, index 2 passes and index 3 throws.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
    }

    /**
     * The range is half-open, so end may equal size: (2, 5, 5) passes and (3, 2, 5) throws.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("range [" + start + ", " + end + ") must be within [0, " + size + "]");
        }
    }

    /**
     * Returns its argument, so a caller can check and assign in one expression.
     */
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
