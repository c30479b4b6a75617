package ads.activity;

/**
 * Stand-in for the User Messaging Platform SDK's default settings holder.
 */
public final class Defaults {
    public static final Settings settings = new Settings();

    private Defaults() {
    }
}
