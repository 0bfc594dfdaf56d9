/*
 * Runs one write of entity on a given SQLite connection: mode 0 inserts through the DAO's insert
 * adapter, and any other mode goes to its write adapter.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

class ConnectionMapper(
    @JvmField val dao: EntityDao,
    @JvmField val entity: DatabaseEntity,
    @JvmField val mode: Int,
) : Function1<SQLiteConnection, Any?> {
    override fun invoke(connection: SQLiteConnection): Any? {
        val mode = this.mode
        return when (mode) {
            0 -> dao.insertAdapter.insert(connection, entity)
            else -> dao.writeAdapter.handle(connection, entity)
        }
    }
}
