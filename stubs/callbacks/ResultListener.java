package callbacks;

import androidx.core.provider.l_2;

/**
 * Stand-in for a result listener MultiTypeHolder implements; only that member.
 */
public interface ResultListener {
    void onResult(l_2 result);
}
