// Stand-in for the game's ad start-up task (Play Services ads is not served here):
// kind 1 asks the loader for its banner, which loads nothing.
package rc4812.android.senku.admobAdsLib;

public final class AdsTask implements Runnable {
    public final int kind;
    public final AdsLoader loader;

    public AdsTask(int kind, AdsLoader loader) {
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public void run() {
        if (kind == 1 && loader != null) {
            loader.load();
        }
    }
}
