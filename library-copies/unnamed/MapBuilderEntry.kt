// Library copy of Compose runtime's SnapshotStateMap mutable entry (setValue writes through, modification check), named only by other library copies (the PersistentOrderedMapBuilder family), out of the build: the build uses the library itself.
package unnamed

import java.util.ConcurrentModificationException

internal class MapBuilderEntry<K, V>(
    val owner: MapEntryIterator<K, V>
) : MutableMap.MutableEntry<K, V> {
    override val key: K = owner.last!!.key

    private var currentValue: V = owner.last!!.value

    override val value: V
        get() = currentValue

    override fun setValue(newValue: V): V {
        // Writing through a stale entry throws when the map's modCount no longer matches what the
        // iterator expects.
        if (owner.map.modTracker().modCount != owner.expectedModCount) throw ConcurrentModificationException()
        val oldValue = value
        owner.map.put(key, newValue)
        owner.expectedModCount = owner.map.modTracker().modCount
        currentValue = newValue
        return oldValue
    }
}
