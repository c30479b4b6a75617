package edittext;

import android.widget.EditText;

/**
 * Stand-in for androidx emoji2's EmojiEditTextHelper.
 */
public class EditTextHelper {
    /**
     * Null is accepted here; emoji2's helper throws on it.
     */
    public EditTextHelper(EditText view) {
    }
}
