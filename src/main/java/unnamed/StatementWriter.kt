/*
 * Runs sql() once for a non-null object: it prepares, binds via bind, steps and closes the
 * statement, then returns the changed-row count from the connection. A null object returns 0.
 */
package unnamed

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

abstract class StatementWriter<T> {
    abstract fun sql(): String

    fun execute(connection: SQLiteConnection, obj: T?): Int = if (obj == null) 0 else connection.prepare(sql()).use {
        bind(it, obj)
        it.step()
    }.let { getTotalChangedRows(connection) }

    abstract fun bind(statement: SQLiteStatement, obj: T)
}
