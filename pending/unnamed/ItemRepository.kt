/*
 * Writes Item rows through a RoomDatabase, each suspend call running on a writable connection
 * inside a transaction. Single-item writes use the update adapters, and only the list write uses
 * the insert adapter.
 */
package unnamed

import androidx.room.util.performSuspending
import androidx.room.RoomDatabase

/**
 * All three writes go through performSuspending with the same flags and differ
 * only in the adapter.
 */
class ItemRepository(database : RoomDatabase) : BaseDao<Item>() {

    val itemAdapter = DatabaseInsertAdapter(0)

    /**
     * insertItem goes through this adapter, not itemAdapter; itemAdapter serves only insertItems.
     */
    val insertItemAdapter = DatabaseUpdateAdapter(0)

    val upsertItemAdapter = DatabaseUpdateAdapter(1)

    val _db: RoomDatabase
    init { _db= database }

    override suspend fun insertItem(item: Item) =
         performSuspending(_db, false, true, { _connection ->
            insertItemAdapter.handle(_connection, item)
        })

    override suspend fun upsertItem(item: Item) =
         performSuspending(_db, false, true, { _connection ->
            upsertItemAdapter.handle(_connection, item)
        })

    override suspend fun insertItems(itemList: List<Item>) =
         performSuspending(_db, false, true, { _connection ->
            itemAdapter.insert(_connection, itemList)
        })
}
