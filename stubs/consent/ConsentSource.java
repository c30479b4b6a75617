package consent;

/**
 * Stand-in for a User Messaging Platform SDK source; only the members OverlayUtils calls.
 */
public class ConsentSource {
}
