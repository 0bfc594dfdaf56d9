// Library copy of kotlinx.collections.immutable's builder entries/keys views over a hash map builder (merged by kind), named only by other library copies (the PersistentOrderedMapBuilder family), out of the build: the build uses the library itself.
package unnamed

/**
 * A set view of the map builder: kind 0 views its entries and any other kind its keys. clear and
 * remove act on the map itself, while add is refused for every kind.
 */
class MapView2(@JvmField val kind: Int, @JvmField val map: PersistentHashMap3) : AbstractMutableSet<Any?>() {
    override val size: Int
        get() = when (kind) {
            0 -> map.size
            else -> map.size
        }

    override fun add(element: Any?): Boolean {
        when (kind) {
            0 -> throw UnsupportedOperationException()
            else -> throw UnsupportedOperationException()
        }
    }

    override fun clear() {
        when (kind) {
            0 -> map.clear()
            else -> map.clear()
        }
    }

    override fun contains(element: Any?): Boolean {
        when (kind) {
            0 -> {
                if (element !is Map.Entry<*, *>) return false
                val key = element.key
                val value = map.get(key)
                // A null from get may mean an absent key or a key mapped to null, so an entry with
                // a null value matches only if containsKey also holds; e.g. (k, null) with k
                // absent is not contained.
                return if (value != null) {
                    value == element.value
                } else {
                    element.value == null && map.containsKey(element.key)
                }
            }
            else -> return map.containsKey(element)
        }
    }

    override fun iterator(): MutableIterator<Any?> {
        when (kind) {
            0 -> return MapBuilderIterator(map)
            else -> {
                val iterators = Array<TrieNodeIterator>(8) { MapIterator(1) }
                return PersistentHashMap3Iterator(map, iterators)
            }
        }
    }

    override fun remove(element: Any?): Boolean {
        when (kind) {
            0 -> {
                if (element !is Map.Entry<*, *>) return false
                val key = element.key
                val value = element.value
                // Removes only when the key currently maps to this exact value.
                return map.remove(key, value)
            }
            else -> {
                // containsKey is checked first so the result reports whether the key was present,
                // even when its value is null.
                if (map.containsKey(element)) {
                    map.remove(element)
                    return true
                }
                return false
            }
        }
    }
}
