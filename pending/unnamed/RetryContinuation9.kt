/*
 * This continuation is resumed for the retry handler. It records the outcome, sets the label's
 * high bit, and re-enters `execute` with a null first argument and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RetryContinuation9(@JvmField val owner: RetryHandler, continuation: Continuation<Any?>) : ContinuationImpl(continuation) {
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return owner.execute(null, this)
    }
}
