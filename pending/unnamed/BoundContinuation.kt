/*
 * A continuation for a suspended emit on a MappingCollector: when resumed, it stores the outcome
 * and calls emit again with itself, so emit can pick up from the saved label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class BoundContinuation<T>(
    val owner: MappingCollector<Any?, T>,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var result: Result<Any?> = Result.success(null)
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags the call as a resumption before re-entering emit.
        label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
