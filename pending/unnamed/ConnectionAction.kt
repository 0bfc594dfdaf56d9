package unnamed

import androidx.sqlite.SQLiteConnection
import kotlin.jvm.functions.Function1

/**
 * kind picks the adapter: 0 writes the entry through stopCache (update), and any other value
 * inserts it through itineraryCache, on the same connection.
 */
class ConnectionAction(val owner: ItineraryDao, val input: EntryReference2, val kind: Int) : Function1<SQLiteConnection, Any?> {
    override fun invoke(connection: SQLiteConnection): Any? {
        val x: Any?
        when (kind) {
            0 -> x = owner.stopCache.execute(connection, input)
            else -> x = owner.itineraryCache.insert(connection, input)
        }
        return x
    }
}
