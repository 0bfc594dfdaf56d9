/*
 * Each write runs its adapter call inside RoomTransactions.performSuspending on db with the
 * arguments false, true. Inserts and replaceAll go through entryCache, while upserts go through
 * keyCache.
 */
package unnamed

import androidx.room.RoomDatabase

/** Local store writer backed by Room. */
class LocalStoreWriter(
    val db: RoomDatabase,
) : BaseDao<StoreEntry>() {
    val entryCache = DatabaseInsertAdapter(20)
    val keyCache = DatabaseUpdateAdapter(20)

    override suspend fun insertItem(obj: StoreEntry): Any? {
        return RoomTransactions.performSuspending(db, false, true) { connection ->
            entryCache.insert(connection, obj)
        }
    }

    override suspend fun upsertItem(obj: StoreEntry): Any? {
        return RoomTransactions.performSuspending(db, false, true) { connection ->
            keyCache.handle(connection, obj)
        }
    }

    /**
     * Inserts the items in list order within one performSuspending block; an empty list inserts
     * nothing.
     */
    override suspend fun replaceAll(items: List<StoreEntry>): Any? {
        return RoomTransactions.performSuspending(db, false, true) { connection ->
            items.forEach { item ->
                entryCache.insert(connection, item)
            }
        }
    }
}
