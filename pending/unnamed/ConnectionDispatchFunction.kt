/*
 * Applies an insert or a delete of a QueryEntity to the SQLite connection it is invoked with.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

class ConnectionDispatchFunction(
    val owner: QueryDaoImpl,
    val argument: QueryEntity,
    val index: Int,
) : (SQLiteConnection) -> Any? {
    override fun invoke(_connection: SQLiteConnection): Any? {
        // Only 0 inserts; every other index, such as 1 or -1, deletes.
        return when (index) {
            0 -> owner.insertAdapter.insert(_connection, argument)
            else -> owner.deleteAdapter.delete(_connection, argument)
        }
    }
}
