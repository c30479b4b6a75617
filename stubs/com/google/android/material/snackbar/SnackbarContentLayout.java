// Stand-in for Material Components' SnackbarContentLayout (no Material package builds here):
// the row that holds the message text (id R.id.snackbar_text, the app's own id).
package com.google.android.material.snackbar;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import rc4812.android.senku.R;

public class SnackbarContentLayout extends LinearLayout {
    public final AppCompatTextView messageView;

    public SnackbarContentLayout(Context context) {
        super(context);
        messageView = new AppCompatTextView(context);
        messageView.setId(R.id.snackbar_text);
        addView(messageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getMessageView() {
        return messageView;
    }

    /**
     * Ignored here; Material uses this width when measuring.
     */
    public void setMaxInlineActionWidth(int width) {
    }
}
