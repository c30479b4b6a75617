package appset;

/**
 * Stand-in for the App Set ID client's options; only the members OverlayUtils calls.
 */
public class AppSetConfig {
}
