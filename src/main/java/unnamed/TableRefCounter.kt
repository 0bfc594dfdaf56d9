package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Keeps reference counts of observed tables and decides if triggers need to be synchronized.
 *
 * @param tableCount The number of tables in the database.
 */
internal class TableRefCounter(
    tableCount: Int
) {
    private val lock = ReentrantLock()

    @Volatile
    var stale: Boolean = false
        private set

    val tableFlags = BooleanArray(tableCount)

    /**
     * Indexed by table id. An id outside 0 until tableCount throws ArrayIndexOutOfBoundsException.
     */
    private val tableCounts = LongArray(tableCount)

    private val syncLock = ReentrantLock()

    @Volatile
    var syncPending = false
        private set

    /**
     * Called before a database operation.
     *
     * 1. Increments reference counts of all tables that are being observed.
     * 2. Sets the [syncPending] flag if a reference count has changed from 0 to 1.
     *
     * @param tableIds The ids of the tables being observed.
     * @return A boolean flag indicating whether syncing triggers is needed.
     */
    fun incrementTables(tableIds: IntArray): Boolean {
        var needsSync = false
        // syncPending is written under the lock and is volatile, so readers outside the lock still
        // see the update.
        lock.withLock {
            for (tableId in tableIds) {
                // A table id repeated in tableIds is counted once per occurrence.
                val prevCount = tableCounts[tableId]
                tableCounts[tableId] = prevCount + 1
                // A 0-to-1 step means the table has just become observed.
                if (prevCount == 0L) {
                    syncPending = true
                    needsSync = true
                }
            }
            // Also returns true when an earlier sync is still pending or the counter is stale, not
            // only on a new transition.
            return needsSync || syncPending || stale
        }
    }

    /**
     * Called after a database operation.
     *
     * 1. Decrements reference counts of all tables that are being observed.
     * 2. Sets the [syncPending] flag if a reference count has changed from 1 to 0.
     *
     * @param tableIds The ids of the tables being observed.
     * @return A boolean flag indicating whether syncing triggers is needed.
     */
    fun decrementTables(tableIds: IntArray): Boolean {
        var needsSync = false
        lock.withLock {
            for (tableId in tableIds) {
                val prevCount = tableCounts[tableId]
                tableCounts[tableId] = prevCount - 1
                // A 1-to-0 step means the table is no longer observed.
                if (prevCount == 1L) {
                    syncPending = true
                    needsSync = true
                }
            }
            return needsSync || syncPending || stale
        }
    }
}
