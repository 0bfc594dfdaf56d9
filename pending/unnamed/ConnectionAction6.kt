/*
 * Runs one write of a DatabaseCitation on the given SQLite connection. Mode 0 inserts through the
 * owner's insert adapter, and any other mode, negative ones included, updates.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

internal class ConnectionAction6(
    private val owner: DatabaseHolder,
    private val request: DatabaseCitation,
    private val mode: Int
) : Function1<SQLiteConnection, Any?> {

    override fun invoke(_connection: SQLiteConnection): Any? {
        return when (mode) {
            0 -> owner.insertAdapter.insert(_connection, request)

            else -> owner.updateAdapter.update(_connection, request)
        }
    }
}
