/*
 * Runs one database write for an EntityDao on the given SQLite connection: operation 0 inserts the
 * entity through entityAdapter, and any other value runs keyAdapter's execute.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

internal class ConnectionFunction2(
    private val dao: EntityDao,
    private val entity: DatabaseErrorMessage,
    private val operation: Int,
) : (SQLiteConnection) -> Any? {

    override fun invoke(connection: SQLiteConnection): Any? {
        return when (operation) {
            0 -> dao.entityAdapter.insert(connection, entity)
            else -> dao.keyAdapter.execute(connection, entity)
        }
    }
}
