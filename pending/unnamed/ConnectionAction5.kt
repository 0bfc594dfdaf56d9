/*
 * Runs one write of a RecordEntity on a given SQLite connection. Kind 0 inserts it, and any other
 * kind deletes it.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

class ConnectionAction5(
    val service: RecordDao,
    val context: RecordEntity,
    val kind: Int
) : (SQLiteConnection) -> Any? {

    /**
     * Returns whatever the chosen adapter call returns.
     */
    override fun invoke(connection: SQLiteConnection): Any? {
        return when (kind) {
            0 -> service.insertAdapter.insert(connection, context)
            else -> service.deleteAdapter.delete(connection, context)
        }
    }
}
