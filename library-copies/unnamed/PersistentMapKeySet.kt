// Library copy of Compose runtime's SnapshotStateMap key set (SnapshotMapKeySet: remove/retainAll through the snapshot map), named only by the moved PersistentOrderedMapBuilder/SnapshotStateMap family copies, out of the build: the build uses the library itself.
package unnamed

/**
 * Key-set view over an ObservableStateMap: lookups and removals go straight to the map, so a key
 * removed here disappears from the map too.
 */
class PersistentMapKeySet<K, V>(map: ObservableStateMap<K, V>) : StateMapBackedSet<K, V>(map) {

    /**
     * A key set cannot add a key without a value, so both add methods go to
     * MapSupport.throwUnsupported().
     */
    override fun add(element: K): Boolean = MapSupport.throwUnsupported()

    override fun addAll(elements: Collection<K>): Boolean = MapSupport.throwUnsupported()

    override fun contains(element: K): Boolean {
        return map.containsKey(element)
    }

    override fun containsAll(elements: Collection<K>): Boolean {
        // all stops at the first missing key; an empty collection gives true.
        return (elements as Iterable<K>).all { map.containsKey(it) }
    }

    override fun iterator(): MutableIterator<K> {
        // Walks the entry set of the record currently readable from map, so the iterator sees that
        // record's state and not later writes.
        return StateMapIterator(map, (map.readableRecord().map.entries as EntrySetView).iterator(), 1)
    }

    override fun remove(element: K): Boolean {
        return map.remove(element) != null
    }

    override fun removeAll(elements: Collection<K>): Boolean {
        var removed = false
        for (element in elements as Iterable<K>) {
            // Every element is removed whatever the earlier results were; once set, removed stays
            // true, so [a, x] with only a present gives true.
            if (map.remove(element) != null || removed) {
                removed = true
            }
        }
        return removed
    }

    override fun retainAll(elements: Collection<K>): Boolean {
        // Copying to a set makes each per-entry membership test a hash lookup and collapses
        // duplicates.
        val retained = elements.toSet()
        var changed = false
        do {
            val oldMap: PersistentStateMap<K, V>
            val modification: Int
            // The map and its modification count are read under the same lock so the pair matches
            // one record.
            synchronized(MapSupport.syncLock) {
                val record = Snapshots.current(map.firstRecord) as StateMapRecord<K, V>
                oldMap = record.map
                modification = record.modification
            }
            val builder = oldMap.builder()
            val iterator = map.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (!retained.contains(entry.key)) {
                    builder.remove(entry.key)
                    changed = true
                }
            }
            val newMap = builder.build()
            // An equal map means no key was dropped, so nothing is written.
            if (newMap == oldMap) {
                return changed
            }
            val firstRecord = map.firstRecord
            val snapshot: SnapshotHandle
            val updated: Boolean
            // Retry until no concurrent modification happened in between.
            synchronized(Snapshots.lock) {
                snapshot = Snapshots.currentSnapshot()
                // attemptUpdate fails when the record's modification no longer equals the one read
                // earlier; the loop then restarts from a fresh record.
                updated = ObservableStateMap.attemptUpdate(
                    map,
                    Snapshots.writableRecord(firstRecord, map, snapshot) as StateMapRecord<K, V>,
                    modification,
                    newMap
                )
            }
            // Writes are reported outside the lock, on every attempt.
            Snapshots.notifyWrite(snapshot, map)
        } while (!updated)
        return changed
    }
}
