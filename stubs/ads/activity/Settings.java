package ads.activity;

/**
 * Stand-in for the User Messaging Platform SDK's settings.
 */
public class Settings {
}
