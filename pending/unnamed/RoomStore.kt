package unnamed

import androidx.room.util.performSuspending

class RoomStore(val database: AppDatabase) : DaoBase<RecordEntity>() {

    val pendingWrites = WriteAdapter(23)
    val pendingDeletes = DeleteAdapter(23)

    /**
     * All writes share the same performSuspending flags. Insert and update differ only in the
     * block's last argument.
     */
    override suspend fun insert(value: RecordEntity) {
        performSuspending(database, false, true, EntityWriteBlock(this, value, 0))
    }

    override suspend fun update(value: RecordEntity) {
        performSuspending(database, false, true, EntityWriteBlock(this, value, 1))
    }

    override suspend fun insertAll(values: List<RecordEntity>) {
        // The whole list is written in one block rather than one call per entity.
        performSuspending(database, false, true, BatchBlock(9, this, values))
    }

}
