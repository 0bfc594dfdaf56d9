/*
 * Wraps a session DAO call as a function of a connection: selector 0 runs the delete adapter with
 * the params, and any other selector inserts them.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

class ConnectionFunction(
    val owner: SessionDao,
    val params: ConnectionParams,
    val selector: Int,
) : (SQLiteConnection) -> Any? {

    override fun invoke(_connection: SQLiteConnection): Any? {
        return when (selector) {
            0 -> owner.deleteAdapter.handle(_connection, params)
            else -> owner.insertAdapter.insert(_connection, params)
        }
    }
}
