// Library copy of androidx.sqlite FrameworkSQLiteStatement; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.database.sqlite.SQLiteStatement

/**
 * Update, delete and plain execution go straight to the wrapped statement.
 */
internal class SQLiteStatementWrapper(
    delegate: SQLiteStatement
) : FrameworkSQLiteProgram(delegate), SupportSQLiteStatement {
    val statement: SQLiteStatement = delegate

    override fun executeUpdateDelete(): Int = statement.executeUpdateDelete()

    override fun execute() = statement.execute()
}
