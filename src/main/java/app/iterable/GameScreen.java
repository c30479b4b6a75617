package app.iterable;

import java.util.Iterator;

/**
 * A sequence of values that can be walked once per iterator.
 */
public interface GameScreen {
    /**
     * Each walk over the values needs its own iterator from this call.
     */
    Iterator iterator();
}
