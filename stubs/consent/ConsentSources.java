package consent;

/**
 * Stand-in for a User Messaging Platform SDK holder; only the members OverlayUtils calls.
 */
public class ConsentSources {
    public static ConsentSource source;
}
