package textview;

import android.widget.TextView;

/**
 * Stand-in for androidx emoji2's EmojiTextViewHelper.
 */
public class TextViewHelper {
    /**
     * Null is accepted here; emoji2's helper throws on it.
     */
    public TextViewHelper(TextView view) {
    }
}
