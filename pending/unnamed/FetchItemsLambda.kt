package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FetchItemsLambda(
    private val invoker: RequestInvoker,
    private val items: Collection<*>,
    private val value: String
) {
    /**
     * Forwards the call to the supplied RequestInvoker with the captured items and value.
     */
    suspend operator fun invoke(): Any? {
        // Returns directly if dispatchSuspend answers at once. Otherwise it must return
        // COROUTINE_SUSPENDED and later resume the continuation itself, with no dispatcher hop.
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            invoker.dispatchSuspend(82806, items, value, continuation)
        }
    }
}
