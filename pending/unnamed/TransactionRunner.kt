package unnamed

interface TransactionRunner : AutoCloseable {
    /**
     * Runs block with the database API and returns whatever block returns.
     */
    suspend operator fun <R> invoke(
        async: Boolean,
        block: suspend (InternalDatabaseApi) -> R
    ): R
}
