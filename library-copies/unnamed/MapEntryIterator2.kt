// Library copy of kotlinx.collections.immutable's TrieNode entries iterator for a builder (MutableEntry pairs), named only by other library copies (the PersistentOrderedMapBuilder family), out of the build: the build uses the library itself.
package unnamed

/**
 * An iterator over the entries of a map builder, reading keys and values in pairs.
 */
internal class MapEntryIterator2<K, V, M : TrieMap>(private val parentIterator: MapBuilderIterator<K, V, M>) : TrieEntryCursor(0) {
    override fun next(): MutableMap.MutableEntry<K, V> {
        // Keys and values are interleaved in entries, so each entry uses two slots.
        index += 2
        return KeyValueEntry(parentIterator, entries[index - 2], entries[index - 1])
    }
}
