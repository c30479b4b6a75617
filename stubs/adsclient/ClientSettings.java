package adsclient;

/**
 * Stand-in for the Mobile Ads SDK's client settings: flags answer every flag with false.
 */
public class ClientSettings {
    public static final ClientSettings instance = new ClientSettings();
    public final Flags flags = new Flags();

    public static class Flags {
        public Object a(Object flag) {
            return Boolean.FALSE;
        }
    }
}
