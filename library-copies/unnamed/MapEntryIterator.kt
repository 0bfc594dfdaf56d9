// Library copy of Compose runtime's SnapshotStateMap iterators (entries, keys, values merged by kind), named only by other library copies (the PersistentOrderedMapBuilder family), out of the build: the build uses the library itself.
package unnamed

import java.util.ConcurrentModificationException

// kind: 0 yields entries, 1 yields keys, anything else yields values
class MapEntryIterator<K, V>(
    val map: SnapshotStateMap<K, V>,
    val iterator: Iterator<Map.Entry<K, V>>,
    val kind: Int
) : MutableIterator<Any?> {
    var last: Map.Entry<K, V>? = null
    var next: Map.Entry<K, V>? = null
    var expectedModCount = map.currentRecord.modification

    /**
     * Primes next so that hasNext is correct before the first call to next.
     */
    init {
        advance()
    }

    fun advance() {
        last = next
        next = if (iterator.hasNext()) iterator.next() else null
    }

    override fun hasNext(): Boolean = next != null

    override fun next(): Any? {
        when (kind) {
            0 -> {
                // For entries the iterator advances before building the entry, so last is the
                // entry being returned. Keys and values read next and then advance, which leaves
                // last on the same entry.
                advance()
                // last is null only when next was already null, meaning the iteration is
                // exhausted.
                if (last == null) throw IllegalStateException()
                return MapBuilderEntry(this)
            }
            1 -> {
                val result = next ?: throw IllegalStateException()
                advance()
                return result.key
            }
            else -> {
                val result = next ?: throw IllegalStateException()
                advance()
                return result.value
            }
        }
    }

    override fun remove() {
        // Fails if the map changed since this iterator was created or since its own last remove.
        if (map.currentRecord.modification != expectedModCount) throw ConcurrentModificationException()
        val entry = last ?: throw IllegalStateException()
        map.remove(entry.key)
        // Clearing last makes a second remove without a new next call throw.
        last = null
        // Resyncs so that this iterator's own removal does not count as a concurrent change.
        expectedModCount = map.currentRecord.modification
    }
}
