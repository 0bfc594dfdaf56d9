/*
 * Lets a snapshot-backed list swap in a new persistent list only when no other writer has changed
 * it since it was read. A module-wide lock guards every read and write of a record's modification
 * count and list. updateWithResult reads both, applies the edit to a builder and hands the built
 * list to trySetSnapshot inside a new snapshot. It reruns the edit when the count has moved.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

@JvmField
private val lock = Any()

internal fun checkIndex(index: Int, size: Int) {
    // The range is half-open: with size 3, indexes 0 to 2 pass and 3 throws.
    if (!(index in 0 until size)) {
        throw IndexOutOfBoundsException("index ($index) is out of bound of [0, $size)")
    }
}

// Stores the list on the record only if its modification count still equals the expected one
internal fun trySetSnapshot(state: StateListRecord, index: Int, value: PersistentList2<*>, writeObserverSet: Boolean): Boolean {
    synchronized(lock) {
        val iterationCount = state.modification
        return if (iterationCount == index) {
            state.list = value

            if (writeObserverSet)
                state.structuralChange++
            state.modification++
            true
        }
        else false
    }
}

internal fun <T> SnapshotStateList<T>.size() =
    (SnapshotUtils.readable(firstStateRecord) as StateListRecord).structuralChange

internal inline fun <T> SnapshotStateList<T>.updateWithResult(
    updater: PersistentList2Builder<T>.() -> Boolean
): Boolean {
    while (true) {
        val iterationCount: Int
        val list: PersistentList2<T>

        synchronized(lock) {
            (SnapshotUtils.readable(firstStateRecord) as StateListRecord).let { state ->
                iterationCount = state.modification
                list = state.list as PersistentList2<T>
            }
        }
        val builder = list.builder()
        val result = builder.updater()
        val persistentList = builder.build()
        // An edit that leaves the list equal skips the write and returns the updater's result at
        // once.
        if (persistentList != list) {
            // Retry when another writer changed the list in the meantime
            val stateRecord = firstStateRecord
            val snapshot: SnapshotHandle
            val stateNotChanged: Boolean
            synchronized(SnapshotUtils.lock) {
                snapshot = SnapshotUtils.takeNewSnapshot()
                stateNotChanged =
                    trySetSnapshot(
                        SnapshotUtils.prepareForWrite(stateRecord, this, snapshot) as StateListRecord,
                        iterationCount,
                        persistentList,
                        true
                    )
            }
            // Observers are notified even when the write was refused; the loop then reruns the
            // updater on the newer list.
            SnapshotUtils.notifyApplied(snapshot, this)
            if (!stateNotChanged) {
                continue
            }
        }
        return result
    }
}
