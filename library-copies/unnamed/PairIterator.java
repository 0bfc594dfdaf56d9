// Library copy of kotlinx.collections.immutable's TrieNode map entries iterator (key/value slot pairs), named only by the moved PersistentOrderedMapBuilder/SnapshotStateMap family copies, out of the build: the build uses the library itself.
package unnamed;

/**
 * The buffer holds entries as alternating key and value slots, so each next() uses two slots.
 */
public final class PairIterator extends BufferIterator {
    public final EntriesIterator factory;

    public PairIterator(EntriesIterator factory) {
        super(1);
        this.factory = factory;
    }

    @Override
    public final Object next() {
        int index = this.index;
        // Advances by 2 before building the entry. For example, index 4 reads slots 4 and 5 and
        // leaves index at 6.
        this.index = index + 2;
        Object[] buffer = this.buffer;
        return new IteratorEntry(this.factory, buffer[index], buffer[index + 1]);
    }
}
