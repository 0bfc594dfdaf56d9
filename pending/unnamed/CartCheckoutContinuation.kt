/*
 * Holds the suspended state of ResponseMapper.emit; on resumption it stores the raw result and
 * calls emit again, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CartCheckoutContinuation(@JvmField val owner: ResponseMapper, continuation: Continuation<Any?>?) :
    ContinuationImpl(continuation) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit of label while keeping its lower bits, before emit is re-entered.
        this.label = this.label or Int.MIN_VALUE
        return this.owner.emit(null, this)
    }
}
