/*
 * Wraps one SQLite connection call as a function object: kind 0 calls the owner's insertAdapter
 * with the argument, any other kind calls its updateAdapter.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

internal class ConnectionLambda5(private val owner: ConnectionOwner, private val argument: ValueType, private val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(_connection: SQLiteConnection): Any? {
        return when (kind) {
            0 -> owner.insertAdapter.z(_connection, argument)
            else -> owner.updateAdapter.c(_connection, argument)
        }
    }
}
