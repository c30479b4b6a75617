package reflect;

/**
 * Null and equality checks for the Kotlin-derived code (Kotlin's Intrinsics).
 */
public abstract class Checks {
    /**
     * Two nulls are equal. When the first argument is null, equals is never called.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            // The trace is trimmed so it starts at the caller that passed null, not inside Checks.
            throw sanitizeStackTrace(new NullPointerException("Parameter specified as non-null is null: parameter " + paramName), Checks.class.getName());
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw sanitizeStackTrace(new NullPointerException(expression + " must not be null"), Checks.class.getName());
        }
    }

    /**
     * Drops the frames up to and including the last one in classNameToDrop, so the trace starts
     * at the caller of the check.
     */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String classNameToDrop) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        // With no matching frame, -1 keeps the whole trace. The last match is used so every frame
        // of the class is dropped.
        int lastIntrinsic = -1;
        for (int i = 0; i < stackTrace.length; i++) {
            if (classNameToDrop.equals(stackTrace[i].getClassName())) {
                lastIntrinsic = i;
            }
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(stackTrace, lastIntrinsic + 1, stackTrace.length));
        return throwable;
    }
}
