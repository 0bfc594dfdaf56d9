// Library copy of Guava's ImmutableList.SubList (a view sharing the backing array, shifted by offset); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

/**
 * A view into source that shares its backing array. Each index is shifted by offset, and nothing
 * is copied.
 */
public final class OffsetSubList extends AbstractImmutableList {
    public final transient int offset;
    public final AbstractImmutableList source;
    public final transient int size;

    public OffsetSubList(AbstractImmutableList source, int offset, int size) {
        super();
        this.source = source;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final int getTotalLength() {
        // The end position in the shared array. A source offset of 2, a local offset of 3 and a
        // size of 4 give 9.
        return this.source.getOffset() + this.offset + this.size;
    }

    @Override
    public final int getOffset() {
        return this.source.getOffset() + this.offset;
    }

    @Override
    public final Object[] internalArray() {
        return this.source.internalArray();
    }

    @Override
    public final AbstractImmutableList subList(int fromIndex, int toIndex) {
        // Bounds are checked against this view's size before shifting, so a range cannot reach
        // past the view into the rest of source.
        ComposeHelpers2.checkRangeIndexes(fromIndex, toIndex, this.size);
        int offset = this.offset;
        return this.source.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final Object get(int index) {
        // An index is checked against size before the offset is added.
        ComposeHelpers2.checkElementIndex(index, this.size);
        return this.source.get(index + this.offset);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
