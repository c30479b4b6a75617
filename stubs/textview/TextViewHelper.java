package textview;

import android.widget.TextView;

/**
 * Stand-in for androidx emoji2's EmojiTextViewHelper; it keeps its view.
 */
public class TextViewHelper {
    public final TextView view;

    public TextViewHelper(TextView view) {
        this.view = view;
    }
}
