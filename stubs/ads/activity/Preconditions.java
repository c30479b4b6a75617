package ads.activity;

/**
 * Stand-in for Play Services' Preconditions as R8 moved it here; only the member called.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
