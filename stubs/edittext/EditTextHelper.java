package edittext;

import android.widget.EditText;

/**
 * Stand-in for androidx emoji2's EmojiEditTextHelper; it keeps its view.
 */
public class EditTextHelper {
    public final EditText view;

    public EditTextHelper(EditText view) {
        this.view = view;
    }
}
