package ads.activity;

/**
 * Stand-in for the User Messaging Platform SDK's instance data handed to its component.
 */
public class InstanceData {
}
