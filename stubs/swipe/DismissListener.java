package swipe;

import android.view.View;

/**
 * Stand-in for Material's SwipeDismissBehavior.OnDismissListener; only the member called.
 */
public interface DismissListener {
    void onDismiss(View view);
}
