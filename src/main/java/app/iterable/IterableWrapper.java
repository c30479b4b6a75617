/*
 * Exposes an ElementSource as an Iterable: each call to iterator makes a new ElementIterator over
 * the same source.
 */
package app.iterable;

import java.util.Iterator;

import sequence.ElementIterator;
import sequence.ElementSource;

public final class IterableWrapper implements Iterable<Object> {
    public final ElementSource source;

    public IterableWrapper(ElementSource source) {
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        return new ElementIterator(this.source);
    }
}
