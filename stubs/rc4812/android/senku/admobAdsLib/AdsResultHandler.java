// Stand-in for the ad library's result callback (Play Services ads is not served here, NOTES §2).
package rc4812.android.senku.admobAdsLib;

public interface AdsResultHandler {
    void onResult(Object result);
}
