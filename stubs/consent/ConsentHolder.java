package consent;

/**
 * Stand-in for a User Messaging Platform SDK provider result; only the members OverlayUtils calls.
 */
public class ConsentHolder {
    public ConsentHolder(ConsentSource source) {
    }
}
