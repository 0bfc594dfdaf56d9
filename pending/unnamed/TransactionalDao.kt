/*
 * Room DAO implementation for DatabaseCancelAction that wraps each suspending write in a block
 * object and runs it on AppDatabase through performSuspending.
 */
package unnamed

import androidx.room.util.performSuspending

class WrappedDAO_Impl(__db: AppDatabase) : wrappedDAO<DatabaseCancelAction>() {
    @JvmField
    val db: AppDatabase = __db

    @JvmField
    val insertAdapter: InsertStatementAdapter = InsertStatementAdapter(2)

    @JvmField
    val deleteOrUpdateAdapter: DeleteOrUpdateStatementAdapter = DeleteOrUpdateStatementAdapter(2)

    override suspend fun insert(item: DatabaseCancelAction) {
        val block = EntityWriteBlock(this, item, 0)
        // In Room, these arguments mean the block is not read-only and runs inside a transaction,
        // so a failed write leaves no partial change.
        performSuspending(db, false, true, block)
    }

    override suspend fun deleteOrUpdate(item: DatabaseCancelAction) {
        val block = EntityWriteBlock(this, item, 1)
        performSuspending(db, false, true, block)
    }

    override suspend fun insertAll(items: List<DatabaseCancelAction>) {
        val block = IndexedBlock(11, this, items)
        performSuspending(db, false, true, block)
    }
}
