/*
 * Runs each ParticipantCrossRef insert through Room's performSuspending as a write inside one
 * transaction, so a failure rolls back the whole call. The two single-row inserts share
 * ConnectionLambda4 and differ only in its trailing int; the list insert goes through
 * CaseDispatchFunction.
 */
package unnamed

import androidx.room.util.performSuspending
import androidx.room.RoomDatabase

internal class ItineraryDao2(
    private val __db: RoomDatabase,
) : RoomDaoBase() {

    val __insertAdapter: DatabaseInsertAdapter = DatabaseInsertAdapter(17)
    private val __updateAdapter: DatabaseUpdateAdapter = DatabaseUpdateAdapter(17)

    override suspend fun insertParticipantOnce(value: ParticipantCrossRef) = performSuspending(
        db = __db,
        isReadOnly = false,
        inTransaction = true,
        block = ConnectionLambda4(this, value, 0)
    )

    override suspend fun insertParticipant(value: ParticipantCrossRef) = performSuspending(
        db = __db,
        isReadOnly = false,
        inTransaction = true,
        block = ConnectionLambda4(this, value, 1)
    )

    /**
     * The whole list is written in the same single transaction, so it is stored all together or
     * not at all.
     */
    override suspend fun insertAll(values: List<ParticipantCrossRef>) = performSuspending(
        db = __db,
        isReadOnly = false,
        inTransaction = true,
        block = CaseDispatchFunction(20, this, values)
    )
}
