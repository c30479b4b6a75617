/*
 * Shares one immutable empty list, so callers avoid allocating their own.
 */
package collect;

import java.util.Collections;
import java.util.List;

/**
 * Shared empty collections.
 */
public abstract class Empties {
    public static final List LIST = Collections.emptyList();
}
