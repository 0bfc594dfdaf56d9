/*
 * SQLDelight query that returns up to limit Record rows of the given type, oldest created_on
 * first, each mapped by the supplied mapper. Listeners are registered on the Record table through
 * the driver, so changes to Record notify them.
 */
package unnamed

class SelectOldestQuery<out T : Any>(
    val cinQueries: FunctionAdapter2,
    val type: String,
    val limit: Long,
    mapper: (app.cash.sqldelight.db.SqlCursor) -> T,
) : app.cash.sqldelight.Query<T>(mapper) {
    override fun addListener(listener: Listener) {
        cinQueries.sqlDriver().addListener("Record", listener = listener)
    }

    override fun removeListener(listener: Listener) {
        cinQueries.sqlDriver().removeListener("Record", listener = listener)
    }

    override fun <R> execute(mapper: (app.cash.sqldelight.db.SqlCursor) -> app.cash.sqldelight.db.QueryResult<R>): app.cash.sqldelight.db.QueryResult<R> =
        this.cinQueries.sqlDriver().executeQuery(
            2147329746,
            "SELECT Record.id, Record.type, Record.data, Record.created_on\nFROM Record\nWHERE type = ?\nORDER BY created_on ASC\nLIMIT ?",
            mapper,
            2,
        ) {
            // Bind indexes start at 0 and follow the order of the ? placeholders: type first, then
            // limit.
            bindString(0, type)
            bindLong(1, limit)
        }

    override fun toString(): String = "Record.sq:selectOldest"
}
