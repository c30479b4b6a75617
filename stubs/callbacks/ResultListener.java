package callbacks;

import androidx.core.provider.FormError;

/**
 * Stand-in for a result listener MultiTypeHolder implements; only that member.
 */
public interface ResultListener {
    void onResult(FormError result);
}
