package ads.activity;

/**
 * Stand-in for the User Messaging Platform SDK's component factory.
 */
public class ComponentFactory {
}
