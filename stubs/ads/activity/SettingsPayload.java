package ads.activity;

/**
 * Stand-in for the User Messaging Platform SDK's settings payload.
 */
public class SettingsPayload extends Payload {
    public SettingsPayload(MultiTypeHolder holder, Settings settings) {
    }
}
