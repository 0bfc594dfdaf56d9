package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The continuation that AddToCartConfirmationViewModel's static wishlist steps take from the
 * coroutine that calls them (AsyncStepLambda hands itself in).
 */
typealias WishlistContinuation = Continuation<Any?>

/**
 * Flow.collect as those steps call it: with the caller's continuation. Returns COROUTINE_SUSPENDED
 * while the collection waits, else Unit once it has finished.
 */
@Suppress("UNCHECKED_CAST")
fun Flow<*>.collect(collector: FlowCollector<*>, continuation: Continuation<*>): Any? {
    val flow = this as Flow<Any?>
    return (suspend { flow.collect(collector as FlowCollector<Any?>) })
        .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
