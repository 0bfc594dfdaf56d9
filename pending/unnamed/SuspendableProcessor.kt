package unnamed

/**
 * Runs process() with a scheduler and a suspending callback that receives it. isEnabled() is also
 * suspending.
 */
interface SuspendableProcessor : SuspendingLoader {
    suspend fun process(handler: Scheduler, onResult: suspend (Scheduler) -> Any?): Any?

    suspend fun isEnabled(): Boolean
}
