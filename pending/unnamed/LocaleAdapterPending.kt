/*
 * Removes a key from an insertion-ordered persistent map held in an atomic reference. Each entry
 * in the map links to its previous and next keys. The loop is a compare-and-set retry: it reads
 * the state, builds a map without the key, relinks the neighbours and publishes. If another writer
 * replaced the state in the meantime, it starts over from the new value.
 */
package unnamed

import androidx.collection.MapEntry

// LocaleAdapter's persistent ordered map role, which nothing outside calls and whose names no file
// holds yet (ComposeViewHost.state, PersistentMap, MapEntry previous/next: Compose runtime internals);
// moved unchanged from LocaleAdapter.kt as a companion extension so that the adapter itself compiles.

        fun LocaleAdapter.Companion.updateMap(key: MultiRoleStub?) {
            val atomicRef = ComposeViewHost.state
            while (true) {
                val currentState = atomicRef.value as MapState
                var currentMap = currentState.map
                // An absent key returns at once, without writing anything.
                val entry = currentMap[key] as MapEntry?
                if (entry != null) {
                    val el1 = entry.previous
                    val el2 = entry.next
                    val tempMap = currentMap.root
                    val newRoot = tempMap.remove(key.hashCode(), 0, key)
                    if (tempMap != newRoot) {
                        currentMap = if (newRoot == null) {
                            PersistentMap.EMPTY
                        } else {
                            PersistentMap(newRoot, currentMap.size() - 1)
                        }
                    }
                    // ADAPTER_5 marks a list end. Each real neighbour keeps its own outer link and
                    // is pointed at the removed key's other neighbour. For example, removing B
                    // from A, B, C links A to C and C back to A.
                    if (el1 != MultiTypeAdapter2.ADAPTER_5) {
                        val e1v = (currentMap[el1] as MapEntry).previous
                        currentMap = currentMap.put(el1, MapEntry(e1v, el2))
                    }
                    if (el2 != MultiTypeAdapter2.ADAPTER_5) {
                        val e2v = (currentMap[el2] as MapEntry).next
                        currentMap = currentMap.put(el2, MapEntry(el1, e2v))
                    }
                    // If the removed key had no predecessor, its successor becomes the first key.
                    // If it had no successor, its predecessor becomes the last key.
                    val end0 = if (el1 != MultiTypeAdapter2.ADAPTER_5) currentState.firstKey else el2
                    val end1 = if (el2 != MultiTypeAdapter2.ADAPTER_5) currentState.lastKey else el1
                    val newState = MapState(end0, end1, currentMap)
                    if (currentState === newState || atomicRef.compareAndSet(currentState, newState)) {
                        return
                    }
                } else {
                    return
                }
            }
        }
