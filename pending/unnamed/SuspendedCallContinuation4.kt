// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendedCallContinuation4(
    private val owner: SuspendingFlowAction,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    /**
     * Holds the outcome passed in by the last invokeSuspend call; it starts as a successful null.
     */
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(output: Result<Any?>): Any? {
        result = output
        // Sets the sign bit of label and keeps its other bits, then calls emit again with a null
        // value and this continuation.
        label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
