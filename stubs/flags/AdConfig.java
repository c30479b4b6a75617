package flags;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ads SDK's flag values; only the members OverlayUtils calls.
 */
public class AdConfig {
    public static final AdConfig INSTANCE = new AdConfig();
    public final Map values = new HashMap();
}
