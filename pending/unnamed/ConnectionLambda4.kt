/*
 * Wraps a connection callback that either inserts argument through target.query (variant 0) or
 * passes it to target.queryCache.handle (any other variant).
 */
package unnamed

import androidx.sqlite.SQLiteConnection

public class ConnectionLambda4(
    @JvmField val target: ItineraryDao2,
    @JvmField val argument: ItineraryEntity,
    @JvmField val variant: Int,
) : Function1<SQLiteConnection, Any?> {

    override fun invoke(connection: SQLiteConnection): Any? {
        return when (variant) {
            0 -> target.query.insert(connection, argument)
            else -> target.queryCache.handle(connection, argument)
        }
    }
}
