package hooks;

/**
 * Stand-in for a marker interface of the ads SDK (it has no members); only the members OverlayUtils calls.
 */
public interface RuntimeHook {
}
