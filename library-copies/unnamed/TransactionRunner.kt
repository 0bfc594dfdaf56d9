// Library copy of Room's ConnectionPool interface (useConnection(isReadOnly, block), AutoCloseable); nothing in the app implements or calls it (MultiActionLambda3's TransactionRunner.execute names another, missing class), out of the build: the build uses the library itself.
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
