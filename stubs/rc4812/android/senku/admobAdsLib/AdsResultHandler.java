// Stand-in for the ad library's result callback (Play Services ads is not served here).
package rc4812.android.senku.admobAdsLib;

public interface AdsResultHandler {
    void onResult(Object result);
}
