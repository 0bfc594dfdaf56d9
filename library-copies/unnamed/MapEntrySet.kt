// Library copy of kotlinx.collections.immutable's ordered map entries/keys views (merged by kind), named only by other library copies (the PersistentOrderedMapBuilder family), out of the build: the build uses the library itself.
package unnamed

/**
 * Kind 0 is the entry view; any other kind is the key view. Both report the map's size.
 */
class MapEntrySet(
        val map: PersistentHashMap2,
        val kind: Int
) : AbstractSet<Any?>() {
    override val size: Int
        get() = when (kind) {
            0 -> map.size
            else -> map.size
        }

    override fun contains(element: Any?): Boolean {
        return when (kind) {
            0 -> {
                if (element is Map.Entry<*, *>) {
                    val entry = element
                    val value = map[entry.key]
                    // A null from get is ambiguous, since the key may be absent or map to null.
                    // containsKey settles it.
                    if (value != null) value == entry.value else entry.value == null && map.containsKey(entry.key)
                } else false
            }
            else -> map.hashMap.containsKey(element)
        }
    }

    override fun iterator(): Iterator<Any?> {
        return when (kind) {
            0 -> PersistentMapIterator(map, 0)
            else -> PersistentMapIterator(map, 1)
        }
    }
}
