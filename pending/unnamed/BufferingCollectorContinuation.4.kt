package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for the suspending function [BufferingCollector.emit].
 */
class BufferingCollectorContinuation(
    val owner: BufferingCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks this call as a resume, so emit restores its state from this
        // continuation.
        label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
