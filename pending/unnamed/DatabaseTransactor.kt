/*
 * Sends each of its three entry points through performSuspending on the held database with the
 * same two flags, so they differ only in the action passed: a ConnectionActionsSortField7 tagged 0
 * or 1 for one argument, or a CaseDispatchFunction tagged 13 for a list.
 */
package unnamed

class DatabaseTransactor(
    @JvmField val database: DispatcherHolder,
) : TransactorBase<ConnectionArgument>() {
    @JvmField val lruCache = DatabaseInsertAdapter(16)
    @JvmField val sharedFlowCache = DatabaseUpdateAdapter(16)

    override suspend fun runInTransaction(r: ConnectionArgument): Any? = performSuspending(
        database,
        false,
        true,
        ConnectionActionsSortField7(this@DatabaseTransactor, r, 0)
    )

    override suspend fun runInTransactionOnDispatcher(r: ConnectionArgument): Any? = performSuspending(
        database,
        false,
        true,
        ConnectionActionsSortField7(this@DatabaseTransactor, r, 1)
    )

    override suspend fun runInTransactionWithList(r: List<ConnectionArgument>): Any? = performSuspending(
        database,
        false,
        true,
        CaseDispatchFunction(13, this@DatabaseTransactor, r)
    )
}
