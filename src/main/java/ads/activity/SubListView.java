/*
 * Presents a contiguous slice of another ImmutableListBase without copying, sharing its backing
 * array and shifting every index by offset after checking it against length.
 */
package ads.activity;

public final class SubListView extends ImmutableListBase
{
    public final transient int length;
    public final transient int offset;
    public final ImmutableListBase backing;
    
    public SubListView(final ImmutableListBase backing, final int offset, final int length) {
        this.backing = backing;
        this.offset = offset;
        this.length = length;
    }
    
    /**
     * With backing start 2, offset 3 and length 4, the slice covers array positions 5 up to, but
     * not including, 9.
     */
    @Override
    public final int arrayEnd() {
        return this.backing.arrayStart() + this.offset + this.length;
    }
    
    @Override
    public final int arrayStart() {
        return this.backing.arrayStart() + this.offset;
    }
    
    @Override
    public final Object[] backingArray() {
        return this.backing.backingArray();
    }
    
    /**
     * Indices are checked against this slice, then shifted and passed to the backing list's
     * subList, so the new slice comes from the backing list rather than wrapping this one.
     */
    @Override
    public final ImmutableListBase subList(final int fromIndex, final int toIndex) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, this.length);
        final int offset = this.offset;
        return this.backing.subList(fromIndex + offset, toIndex + offset);
    }
    
    @Override
    public final Object get(final int index) {
        Preconditions.checkElementIndex(index, this.length);
        return this.backing.get(index + this.offset);
    }
    
    @Override
    public final int size() {
        return this.length;
    }
}
