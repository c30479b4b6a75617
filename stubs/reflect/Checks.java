package reflect;

/**
 * Stand-in for Kotlin's Intrinsics parameter check (R8 moved it here); only the members OverlayUtils calls.
 */
public class Checks {
    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
