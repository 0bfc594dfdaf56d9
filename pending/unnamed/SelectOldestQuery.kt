package unnamed

class SelectOldestQuery(
    val cinQueries: QDeleteSetNeverSet,
    val type: String,
    val limit: Long,
    mapper: DispatchLambda,
) : SqlQueryBase(mapper) {

    /**
     * Two placeholders, type then limit. Returns at most limit rows of that type, oldest
     * created_on first.
     */
    override fun <R> executeAndtransform(mapper: Function1<KeyCustom, ValueHolder4<R>>): ValueHolder4<R> =
        (this.cinQueries.driver as DatabaseDriver).executeQuery(
            2147329746,
            "SELECT Record.id, Record.type, Record.data, Record.created_on\nFROM Record\nWHERE type = ?\nORDER BY created_on ASC\nLIMIT ?",
            mapper,
            2, DispatchLambda(this, 28)
        )

    override fun toString(): String = "Record.sq:selectOldest"
}
