package adrequest;

/**
 * Stand-in for the Mobile Ads SDK's ad request; params are its request parameters.
 */
public class AdLoadRequest {
    public Object params;
}
