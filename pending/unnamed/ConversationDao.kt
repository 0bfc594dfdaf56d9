/*
 * Writes DatabaseChoiceListCrossRef rows through Room, running each adapter call in
 * performSuspending on the held database as a write inside a transaction, so the single insert,
 * the delete and the list insert all suspend instead of blocking the caller.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

class ConversationDao(private val __db: RoomDatabase) : BaseDao<DatabaseChoiceListCrossRef>() {
    val __insertionAdapterOfDatabaseChoiceListCrossRef = DatabaseInsertAdapter(4)
    val __deletionAdapterOfDatabaseChoiceListCrossRef = DatabaseUpdateAdapter(4)

    override suspend fun insertEntity(databaseChoiceListCrossRef: DatabaseChoiceListCrossRef) =
        performSuspending(__db, false, true) { connection ->
            __insertionAdapterOfDatabaseChoiceListCrossRef.insert(connection, databaseChoiceListCrossRef)
        }

    override suspend fun deleteEntity(databaseChoiceListCrossRef: DatabaseChoiceListCrossRef) =
        performSuspending(__db, false, true) { connection ->
            __deletionAdapterOfDatabaseChoiceListCrossRef.execute(connection, databaseChoiceListCrossRef)
        }

    /**
     * The whole list goes through one transaction, so its rows are written together, or none are
     * if one fails.
     */
    override suspend fun insertAll(databaseChoiceListCrossRef: List<DatabaseChoiceListCrossRef>) =
        performSuspending(__db, false, true) { connection ->
            __insertionAdapterOfDatabaseChoiceListCrossRef.insert(connection, databaseChoiceListCrossRef)
        }
}
