// Stand-in for Material Components' Snackbar.SnackbarLayout (no Material package builds here,
// NOTES §2): the bar's frame, holding one SnackbarContentLayout.
package snackbar;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarView extends FrameLayout {
    public int animationMode;

    public SnackbarView(Context context, CharSequence text) {
        super(context);
        SnackbarContentLayout content = new SnackbarContentLayout(context);
        content.getMessageView().setText(text);
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAnimationMode(int mode) {
        this.animationMode = mode;
    }
}
