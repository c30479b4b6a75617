package forms;

import androidx.core.provider.l_2;

/**
 * Stand-in for the User Messaging Platform's form-load failure listener; only the members OverlayUtils calls.
 */
public interface FormLoadCallback {
    void onFormLoadFailed(l_2 error);
}
