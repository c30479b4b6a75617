package core;

import android.app.Activity;

/**
 * The two listener objects MainActivity makes in its constructor (kinds 0 and 1).
 */
public final class AdLayoutConfig {
    /**
     * Neither argument is stored; building one has no other effect.
     */
    public AdLayoutConfig(Activity activity, int kind) {
    }
}
