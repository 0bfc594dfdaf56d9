/*
 * Read-only set view over a CacheMap: its entry set when mode is 0, its key set for any other
 * mode. Size and membership read the map directly.
 */
package unnamed

import kotlin.collections.AbstractSet

class MapEntrySet2(
    @JvmField val map: CacheMap,
    @JvmField val mode: Int,
) :
    AbstractSet<Any?>(), ReadOnlySet {
    override fun contains(element: Any?): Boolean {
        if (mode == 0) {
            var found = false
            if (element is Map.Entry<*, *>) {
                val key = element.key
                val value = map[key]
                if (value != null) {
                    if (value == element.value) {
                        found = true
                    }
                } else if (element.value == null && map.containsKey(element.key)) {
                    found = true
                }
            }
            return found
        }
        return map.containsKey(element)
    }

    override val size: Int
        get() = map.size

    override fun iterator(): Iterator<Any?> {
        val root: TrieNode = map.root
        // mode 0 iterates entries, any other mode iterates keys
        val iterators = Array<TrieNodeIterator>(8) { MapIterator(if (mode == 0) 0 else 1) }
        return EntryIterator(root, iterators)
    }
}
