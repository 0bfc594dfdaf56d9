/*
 * Saves DatabaseExperienceTypeResponse rows through Room. Each method passes a write lambda to
 * performSuspending on the same database with the same false and true flags. saveEntry and
 * saveEntryWithResult differ only in the number given to EntryWriteLambda, 1 and 0.
 */
package unnamed

import androidx.room.util.performSuspending
import androidx.room.RoomDatabase

class EntryDao(val database: RoomDatabase) : BaseEntryDao() {
    val lookupAdapter = DatabaseExperienceTypeResponseInserter()
    val listAdapter = EntryListAdapter()


    override suspend fun saveEntry(entry: DatabaseExperienceTypeResponse): Long {
        return performSuspending(database, false, true, EntryWriteLambda(this, entry, 1))
    }


    override suspend fun saveEntryWithResult(entry: DatabaseExperienceTypeResponse): Int {
        return performSuspending(database, false, true, EntryWriteLambda(this, entry, 0))
    }

    override suspend fun saveEntries(entries: List<DatabaseExperienceTypeResponse>): List<Long> {
        return performSuspending(database, false, true, CapturingLambda(26, this, entries))
    }
}
