/*
 * Walks an ElementSource by index and asks for its size on every hasNext. A source that grows or
 * shrinks between calls therefore changes where the walk stops.
 */
package sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks an ElementSource from index 0 to its size.
 */
public final class ElementIterator implements Iterator<Object> {
    public final ElementSource source;
    public int index;

    public ElementIterator(ElementSource source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return index < source.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return source.get(index++);
    }
}
