/*
 * Keeps the state of a suspended trackWishlistScreen call on MultiActionHandler2: scope, the last
 * result and label. Resuming stores the result and calls trackWishlistScreen again with this
 * object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation19(
    @JvmField val `this$0`: MultiActionHandler2,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField var scope: CreateWishlistResult? = null
    @JvmField var result: Any? = null
    @JvmField var label = 0

    override fun invokeSuspend(results: Any?): Any? {
        result = results
        // Setting the top bit of label keeps its lower bits unchanged.
        label = label or Int.MIN_VALUE
        return `this$0`.trackWishlistScreen(null, this)
    }
}
