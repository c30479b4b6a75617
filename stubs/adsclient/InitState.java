package adsclient;

/**
 * Stand-in for the Mobile Ads SDK's initialisation manager state.
 */
public class InitState {
}
