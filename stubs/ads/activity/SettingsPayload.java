package ads.activity;

/**
 * Stand-in for the User Messaging Platform SDK's settings payload; it keeps its parts.
 */
public class SettingsPayload extends Payload {
    public final MultiTypeHolder holder;
    public final Settings settings;

    public SettingsPayload(MultiTypeHolder holder, Settings settings) {
        this.holder = holder;
        this.settings = settings;
    }
}
