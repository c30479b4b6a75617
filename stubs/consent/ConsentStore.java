package consent;

/**
 * Stand-in for the User Messaging Platform SDK's store; only the members OverlayUtils calls.
 */
public class ConsentStore {
}
