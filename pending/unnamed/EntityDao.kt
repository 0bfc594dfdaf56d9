/*
 * Room DAO whose insert, delete and bulk insert each run a connection function through
 * performSuspending as a write (not read-only) inside a transaction, passing this DAO so the
 * function can reach the adapter fields.
 */
package unnamed

import androidx.room.util.performSuspending
import androidx.room.RoomDatabase

internal class EntityDao(
    val __db: RoomDatabase,
) : ErrorMessageDao() {


    val entityAdapter : DatabaseInsertAdapter = DatabaseInsertAdapter(19)

    val keyAdapter : DatabaseUpdateAdapter = DatabaseUpdateAdapter(19)

    override suspend fun insertEntity(entity: DatabaseErrorMessage) {
        performSuspending(
            __db, false, true, ConnectionFunction2(
                this, entity, 0
            )
        )
    }

    /**
     * Makes the same call as insertEntity; only the final selector argument, 1, differs.
     */
    override suspend fun deleteEntity(entity: DatabaseErrorMessage) {
        performSuspending(
            __db, false, true, ConnectionFunction2(
                this, entity, 1
            )
        )
    }

    override suspend fun insertEntities(entities: List<DatabaseErrorMessage>) {
        performSuspending(__db, false, true, CaseDispatchFunction(23, this, entities))
    }
}
