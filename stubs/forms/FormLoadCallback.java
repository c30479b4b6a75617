package forms;

import androidx.core.provider.FormError;

/**
 * Stand-in for the User Messaging Platform's form-load failure listener; only the members OverlayUtils calls.
 */
public interface FormLoadCallback {
    void onFormLoadFailed(FormError error);
}
