// Library copy of SQLDelight 1's AndroidSqliteDriver (SqlStatementCache: open helper or database, statement LruCache by identifier, execute/executeQuery, close); only the PdpDatabase copy named it, out of the build: the build uses the library itself.
package unnamed

import java.io.Closeable

/**
 * A helper to manage prepared statements.
 */
internal class SqlStatementCache(
    val database: Identifiable?,
    connection: SupportDatabase?,
    cacheSize: Int,
) : Closeable {
    init {
        // Exactly one of database or connection must be given; both or neither fails here.
        require((database == null) xor (connection == null))
    }

    val connectionHolder = ThreadLocal<SupportDatabase?>()
    /**
     * With a database, the connection is opened only on first use.
     */
    val lazyConnection = lazy {
        connection ?: database!!.openConnection()
    }
    val statementCache = ClosingLruCache(cacheSize, 0)

    /** Statements with an id are kept in the cache after use; others are closed. */
    fun <T> useStatement(
        id: Int?,
        factory: () -> SqlStatement,
        before: ((SqlStatement) -> Unit)?,
        block: (SqlStatement) -> T,
    ): T {
        // A cached statement is taken out of the cache while in use, so a nested call with the
        // same id builds its own statement from the factory.
        val statement =
            id?.let { statementCache.remove(it) }
                ?: factory()
        val result = try {
            before?.invoke(statement)
            block(statement)
        } catch (t: Throwable) {
            // On failure the statement is still cached or closed before the error is rethrown.
            if (id != null) {
                statementCache.put(id, statement)?.close()
            } else {
                statement.close()
            }
            throw t
        }
        if (id != null) {
            // Putting it back closes any statement already stored under this id.
            statementCache.put(id, statement)?.close()
        } else {
            statement.close()
        }
        return result
    }

    fun execute(
        id: Int?,
        sql: String,
        before: ((SqlStatement) -> Unit)?,
    ) {
        useStatement(id, { getConnection().prepareStatement(sql) }, before, { it.execute() })
    }

    fun executeQuery(
        id: Int?,
        sql: String,
        parameters: Int,
        before: ((SqlStatement) -> Unit)?,
    ): SqlCursor =
        useStatement(id, { getConnection().prepareQuery(sql, parameters) }, before, { it.executeQuery() })

    fun getConnection(): SupportDatabase = lazyConnection.value

    /**
     * The cache is emptied before the database or the passed-in connection is closed.
     */
    override fun close() {
        statementCache.evictAll()
        if (database != null) {
            database.close()
        } else {
            getConnection().close()
        }
    }
}
