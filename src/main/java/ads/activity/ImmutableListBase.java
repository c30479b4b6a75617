package ads.activity;

import java.util.AbstractList;

/**
 * A read-only list whose elements sit in a shared array from arrayStart() to arrayEnd().
 */
public abstract class ImmutableListBase extends AbstractList<Object> {
    public abstract int arrayStart();

    public abstract int arrayEnd();

    public abstract Object[] backingArray();

    /** A window onto this list; the whole range gives this list itself. */
    @Override
    public ImmutableListBase subList(int fromIndex, int toIndex) {
        // The range is checked first, so a bad range throws before any view is made.
        Preconditions.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        // Because the check keeps the range inside the list, length equals size() only for [0,
        // size()). That case returns this list instead of a new view.
        return length == size() ? this : new SubListView(this, fromIndex, length);
    }
}
