package sequence;

/**
 * Indexed elements that ElementIterator walks.
 */
public interface ElementSource {
    int size();

    /**
     * ElementIterator calls this only with indexes from 0 to size() - 1.
     */
    Object get(int index);
}
