package ads.anim;

import android.graphics.Typeface;

/**
 * Told when a text appearance's font is ready, or why it could not be loaded.
 */
public abstract class AnimUtils {
    /**
     * Called with the loaded typeface and whether it was resolved synchronously.
     */
    public abstract void onRetrieved(Typeface typeface, boolean fontResolvedSynchronously);

    public abstract void onFailed(int reason);
}
