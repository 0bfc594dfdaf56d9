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
