package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspendable task that forwards ids and key to the network client's suspending dispatch; the
 * scope argument is not read.
 */
class ListTask5(private val source: BookingSource, private val key: String, private val ids: List<String>) : suspend (TaskScope) -> Any? {

    override suspend fun invoke(scope: TaskScope): Any? {
        // The client call receives this coroutine's continuation and may suspend it.
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            source.getNetworkClient().dispatchSuspend(82806, ids, key, continuation)
        }
    }
}
