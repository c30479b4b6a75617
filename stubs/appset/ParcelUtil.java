package appset;

/**
 * Stand-in for the App Set ID parcel helper; only the members OverlayUtils calls.
 */
public class ParcelUtil {
    public static int marker;
}
