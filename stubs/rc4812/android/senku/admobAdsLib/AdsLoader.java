// Stand-in for the game's AdMob banner loader (Play Services ads is not served here):
// it keeps the calls the game makes and loads and shows no ad.
package rc4812.android.senku.admobAdsLib;

import ads.controller.GameManager;

public final class AdsLoader {
    /** The banner slot; it shows nothing. */
    public static final class Banner {
        public void setActive(boolean active) {}
    }

    public final Banner banner = new Banner();

    public AdsLoader(GameManager manager) {}

    /** Would request a banner; no ad is loaded. */
    public void load() {}

    public void pause() {}

    public void resume() {}

    public void destroy() {
        banner.setActive(false);
    }

    public void onLevelStarted() {}

    public void onGameRestarted() {}

    public void onOverlayShown() {
        banner.setActive(false);
    }
}
