// Library copy of kotlinx.collections.immutable's ordered map builder iterator (PersistentOrderedMapBuilderLinksIterator: links walk, modCount check, remove), named only by other library copies (the PersistentOrderedMapBuilder family), out of the build: the build uses the library itself.
package unnamed

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

internal class PersistentMapIterator<out K, out V>(
    private var nextKey: Any?,
    private val builder: PersistentOrderedMapBuilder<K, V>
) : MutableIterator<MapValueEntry<K, V>> {

    // Sentinel value until next() has returned an entry
    private var lastKey: Any? = ChainMarkers.END_OF_CHAIN

    private var canRemove = false

    private var visitedCount = 0

    /**
     * Snapshot of the map's modCount; next() throws if it changes, and remove() refreshes it after
     * its own removal.
     */
    private var modCount: Int = builder.hashMap.modCount

    override fun hasNext(): Boolean {
        return visitedCount < builder.size
    }

    override fun next(): MapValueEntry<K, V> {
        if (builder.hashMap.modCount != modCount) {
            throw ConcurrentModificationException()
        }
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        lastKey = nextKey
        canRemove = true
        visitedCount++
        val current = builder.hashMap[nextKey]
            ?: throw ConcurrentModificationException("Hash code of a key ($nextKey) has changed after it was added to the persistent map.")
        current as MapValueEntry<*, *>
        nextKey = current.nextKey
        return current as MapValueEntry<K, V>
    }

    override fun remove() {
        // Only one remove() per next(); a second call throws until next() runs again.
        if (!canRemove) {
            throw IllegalStateException()
        }
        val d: Any? = lastKey
        val c = builder
        c.remove(d)
        lastKey = null
        canRemove = false
        modCount = c.hashMap.modCount
        // The builder's size dropped by one, so the visited count drops too, keeping hasNext()
        // consistent.
        visitedCount--
    }
}
