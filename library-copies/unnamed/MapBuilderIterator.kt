// Library copy of kotlinx.collections.immutable's hash map entries iterators (builder and immutable variants merged by kind), named only by other library copies (the PersistentOrderedMapBuilder family), out of the build: the build uses the library itself.
package unnamed

// Two iterator variants share this class; [kind] selects which one [entries] holds.
class MapBuilderIterator<K, V> : MutableIterator<Map.Entry<K, V>> {
    private val kind: Int
    private val entries: Any

    constructor(map: ImmutableHashMap) {
        // kind 1 marks the ImmutableHashMap variant and kind 0 the builder variant. Every method
        // dispatches on kind.
        kind = 1
        // Both variants preallocate eight cursors, each built with this iterator.
        val cursors = Array<TrieEntryCursor>(8) { PairIterator(this) }
        entries = PersistentMapIterator(map, cursors)
    }

    constructor(builder: PersistentHashMapBuilder) {
        kind = 0
        val cursors = Array<TrieEntryCursor>(8) { MapEntryIterator(this) }
        entries = PersistentHashMapMutableIterator(builder, cursors)
    }

    override fun hasNext(): Boolean =
        when (kind) {
            // Any kind other than 0 is treated as the ImmutableHashMap variant.
            0 -> (entries as PersistentHashMapMutableIterator).hasNextValue
            else -> (entries as PersistentMapIterator).hasNextValue
        }

    /**
     * Erasure means the entry's K and V are not checked here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun next(): Map.Entry<K, V> =
        when (kind) {
            0 -> (entries as PersistentHashMapMutableIterator).next() as Map.Entry<K, V>
            else -> (entries as PersistentMapIterator).next() as Map.Entry<K, V>
        }

    override fun remove() {
        when (kind) {
            0 -> (entries as PersistentHashMapMutableIterator).remove()
            else -> (entries as PersistentMapIterator).remove()
        }
    }
}
