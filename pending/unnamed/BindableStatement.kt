/*
 * Adapts a SupportSQLiteStatement to ActionExecutor so that callers bind with zero-based indices
 * and then run an update or delete. Only writes are supported, because mapRows throws.
 */
package unnamed

import androidx.sqlite.db.SupportSQLiteStatement

class BindableStatement(val statement: SupportSQLiteStatement) : ActionExecutor {
    /**
     * The index shifts by one because SQLite parameters start at 1, so index 0 binds the first
     * "?". A null value binds SQL NULL instead.
     */
    override fun bindLong(index: Int, value: Long?) {
        if (value == null) {
            statement.bindNull(index + 1)
            return
        }
        statement.bindLong(index + 1, value)
    }

    override fun bindString(index: Int, value: String?) {
        if (value == null) {
            statement.bindNull(index + 1)
            return
        }
        statement.bindString(index + 1, value)
    }

    override fun <T> mapRows(mapper: (QueryExecutor) -> T): T = throw UnsupportedOperationException()
    /**
     * Returns the changed-row count from executeUpdateDelete, widened to Long.
     */
    override fun execute(): Long = statement.executeUpdateDelete().toLong()
    override fun close() {
        statement.close()
    }
}
