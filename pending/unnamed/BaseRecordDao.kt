/*
 * Implements BaseDao's record insert and update calls by running each one through Room's
 * performSuspending as a suspending write inside a transaction on the given database. The actual
 * row work is delegated to an insert or update adapter.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

internal class BaseRecordDao(private val database: RoomDatabase) : BaseDao() {
    private val insertAdapter: DatabaseInsertAdapter = DatabaseInsertAdapter(3)
    private val updateAdapter: DatabaseUpdateAdapter = DatabaseUpdateAdapter(3)

    override suspend fun insertRecord(record: ParentEntryHolder) {
        performSuspending(database, false, true) { insertAdapter.insert(it, record) }
    }

    /**
     * The whole list is inserted within one transaction.
     */
    override suspend fun insertRecords(records: List<ParentEntryHolder>) {
        performSuspending(database, false, true) { insertAdapter.insert(it, records) }
    }

    override suspend fun updateRecord(record: ParentEntryHolder) {
        performSuspending(database, false, true) { updateAdapter.handle(record) }
    }
}
