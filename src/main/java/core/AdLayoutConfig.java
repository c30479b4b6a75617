package core;

import android.app.Activity;

/**
 * The two listener objects MainActivity makes in its constructor (kinds 0 and 1); they only hold
 * the activity and nothing reads them.
 */
public final class AdLayoutConfig {
    public final Activity activity;
    public final int kind;

    public AdLayoutConfig(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
