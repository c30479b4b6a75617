package globals;

import adsutil.OverlayLauncher;

/**
 * Stand-in for the ads SDK's globals; only the members OverlayUtils calls.
 */
public class AppGlobals {
    public static final AppGlobals INSTANCE = new AppGlobals();
    public final OverlayLauncher launcher = new OverlayLauncher();
    public final ErrorReporter errorReporter = new ErrorReporter();

    public static class ErrorReporter {
        public void report(Throwable error, String where) {
        }
    }
}
