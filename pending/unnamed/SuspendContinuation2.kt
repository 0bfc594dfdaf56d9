/*
 * Suspension state for FlowOperator2.execute; on resume it stores the result, sets label's sign
 * bit, and calls execute again, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation2(
    private val owner: FlowOperator2,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var pendingState: FlowOperatorCollector? = null
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return this.owner.execute(null, this)
    }
}
