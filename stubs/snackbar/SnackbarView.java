// Stand-in for Material Components' Snackbar.SnackbarLayout (no Material package builds here):
// the bar's frame, holding one SnackbarContentLayout.
package snackbar;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarView extends FrameLayout {
    public SnackbarView(Context context, CharSequence text) {
        super(context);
        // Material's bar: a dark rounded rectangle, which the game tints black.
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFF323232);
        background.setCornerRadius(4 * density);
        setBackground(background);
        int pad = (int) (8 * density);
        setPadding(2 * pad, pad, 2 * pad, pad);
        SnackbarContentLayout content = new SnackbarContentLayout(context);
        content.getMessageView().setText(text);
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Ignored here; Material's bar chooses a slide or fade from it.
     */
    public void setAnimationMode(int mode) {
    }
}
