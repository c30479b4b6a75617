package ads.activity;

/**
 * Stand-in for the User Messaging Platform SDK's payload type.
 */
public class Payload {
}
