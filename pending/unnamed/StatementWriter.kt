package unnamed

abstract class StatementWriter {
    abstract fun sql(): String

    /**
     * A null obj returns 0 without preparing a statement. Otherwise the connection's changed-row
     * count is returned after execution.
     */
    fun execute(connection: DatabaseConnection, obj: Any?): Int = if (obj == null) 0 else connection.prepare(sql()).use {
        bind(it, obj)
        it.execute()
    }.let { changedRowCount(connection) }

    abstract fun bind(statement: SqlStatement, obj: Any)
}
