package consent;

/**
 * Stand-in for the User Messaging Platform SDK's checks; only the members OverlayUtils calls.
 */
public class ConsentChecks {
    public static void requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
