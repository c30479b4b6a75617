// Stand-in for the game's AdMob banner loader (Play Services ads is not served here, NOTES §2):
// it keeps the calls the game makes and loads and shows no ad.
package rc4812.android.senku.admobAdsLib;

import ads.controller.GameManager;

public final class AdsLoader {
    /** The banner slot; it only remembers whether it should be shown. */
    public static final class Banner {
        public boolean active;

        public void setActive(boolean active) {
            this.active = active;
        }
    }

    public final GameManager manager;
    public final Banner banner = new Banner();
    public boolean paused;

    public AdsLoader(GameManager manager) {
        this.manager = manager;
    }

    /** Would request a banner; no ad is loaded. */
    public void load() {}

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void destroy() {
        banner.setActive(false);
    }

    public void onLevelStarted() {}

    public void onGameRestarted() {}

    public void onOverlayShown() {
        banner.setActive(false);
    }
}
