// Library copy of a Salesforce in-app messaging SDK Room-generated DAO on its database (AppDatabase: insert, update, insert-all through performSuspending); nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

class RoomStore(val database: AppDatabase) : DaoBase<RecordEntity>() {

    val pendingWrites = WriteAdapter(23)
    val pendingDeletes = DeleteAdapter(23)

    /**
     * All writes share the same performSuspending flags. Insert and update differ only in the
     * block's last argument.
     */
    override suspend fun insert(value: RecordEntity) {
        DbUtils.performSuspending(database, false, true, EntityWriteBlock(this, value, 0))
    }

    override suspend fun update(value: RecordEntity) {
        DbUtils.performSuspending(database, false, true, EntityWriteBlock(this, value, 1))
    }

    override suspend fun insertAll(values: List<RecordEntity>) {
        // The whole list is written in one block rather than one call per entity.
        DbUtils.performSuspending(database, false, true, BatchBlock(9, this, values))
    }

}
