package gmsclient;

/**
 * Stand-in for Play Services' BaseGmsClient; it has no service here; only the members OverlayUtils calls.
 */
public class BaseClient {
    public Object getService() {
        return null;
    }
}
