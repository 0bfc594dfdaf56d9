/*
 * Writes itinerary entries through Room: each upsert hands a write action to performSuspending
 * with read-only false and transaction true, so every call runs as one suspending database
 * transaction.
 */
package unnamed

import androidx.room.util.performSuspending
import kotlin.collections.List
import androidx.room.RoomDatabase

class ItineraryDao(val __db: RoomDatabase) : BaseDao<EntryReference2>() {
    val itineraryCache = DatabaseInsertAdapter(24)
    val stopCache = DatabaseUpdateAdapter(24)

  override suspend fun upsert(entry: EntryReference2) {
    performSuspending(
        __db,
        false,
        true,
        ConnectionAction(this, entry, 1),
    )
  }

  override suspend fun upsertItinerary(data: EntryReference2) {
    performSuspending(
        __db,
        false,
        true,
        ConnectionAction(this, data, 0),
    )
  }

  /**
   * The whole stop list goes through one action, so all stops are written in the same transaction.
   */
  override suspend fun upsertAll(stops: List<EntryReference2>) {
    performSuspending(
        __db,
        false,
        true,
        LambdaDispatcher6(10, this, stops),
    )
  }
}
