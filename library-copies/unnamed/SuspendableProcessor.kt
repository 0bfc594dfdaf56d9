// Library copy of Room's Transactor (withTransaction with a transaction type, inTransaction; a PooledConnection); only the invalidation-tracker copy FetchSetLambda names it, out of the build: the build uses the library itself.
package unnamed

/**
 * Runs process() with a scheduler and a suspending callback that receives it. isEnabled() is also
 * suspending.
 */
interface SuspendableProcessor : SuspendingLoader {
    suspend fun process(handler: Scheduler, onResult: suspend (Scheduler) -> Any?): Any?

    suspend fun isEnabled(): Boolean
}
