/*
 * Exposes a PreparedStatement through SupportSQLiteStatement by forwarding binding, execution and
 * closing to it. A null string binds SQL NULL, and getGeneratedKeys always throws
 * UnsupportedOperationException.
 */
package unnamed

import androidx.sqlite.db.SupportSQLiteStatement

class PreparedStatementWrapper(
    @JvmField val statement: PreparedStatement,
) : SupportSQLiteStatement {
    override fun bindString(index: Int, value: String?) {
        if (value == null) {
            statement.bindNull(index)
        } else {
            statement.bindString(index, value)
        }
    }

    override fun getGeneratedKeys(): Cursor {
        throw UnsupportedOperationException()
    }

    override fun close() {
        statement.close()
    }

    override fun execute() {
        statement.execute()
    }
}
