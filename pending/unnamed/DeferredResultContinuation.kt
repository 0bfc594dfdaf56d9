/*
 * Continuation frame for ResultCollector.collect: on resume it stores the result, sets the top bit
 * of stateFlags and calls collect again, passing itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DeferredResultContinuation(
    val owner: ResultCollector,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var stateFlags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        stateFlags = stateFlags or Integer.MIN_VALUE
        return owner.collect(null, this)
    }
}
