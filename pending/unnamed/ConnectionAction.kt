package unnamed

import androidx.sqlite.SQLiteConnection
import kotlin.jvm.functions.Function1

/**
 * kind picks the cache: 0 loads stops, and any other value loads the itinerary, on the same
 * connection.
 */
class ConnectionAction(val owner: ItineraryDao, val input: EntryReference2, val kind: Int) : Function1<SQLiteConnection, Any?> {
    override fun invoke(connection: SQLiteConnection): Any? {
        val x: Any?
        when (kind) {
            0 -> x = owner.stopCache.loadStops(connection, input)
            else -> x = owner.itineraryCache.loadItinerary(connection, input)
        }
        return x
    }
}
