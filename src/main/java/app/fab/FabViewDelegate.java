package app.fab;

import android.view.View;

/**
 * The view side of a FAB's animations: the button itself.
 */
public final class FabViewDelegate {
    public final View view;

    public FabViewDelegate(View view) {
        // The view is held as given, so changes made through this delegate reach the FAB itself.
        this.view = view;
    }
}
