// Stand-in for Material Components' Snackbar (no Material package builds here): a bar
// over the content view that shows one text until it is dismissed.
package snackbar;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class Snackbar {
    public final ViewGroup parent;
    public final SnackbarView view;

    public Snackbar(ViewGroup parent, CharSequence text) {
        this.parent = parent;
        this.view = new SnackbarView(parent.getContext(), text);
        this.view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    /**
     * The bar goes into the given view when it is a ViewGroup, else into its parent.
     */
    public static Snackbar make(View view, CharSequence text) {
        // Material instead walks up to a CoordinatorLayout or the content view.
        ViewGroup parent = view instanceof ViewGroup ? (ViewGroup) view : (ViewGroup) view.getParent();
        return new Snackbar(parent, text);
    }

    public void show() {
        // Stays until dismissed; Material's bar hides after its duration.
        runOnMain(() -> {
            if (view.getParent() == null) {
                parent.addView(view);
            }
        });
    }

    /**
     * Takes the bar away; the event (3 = manual) is not kept.
     */
    public void dispatchDismiss(int event) {
        runOnMain(() -> {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        });
    }

    public static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
