/*
 * Holds the state of a suspended FlowProvider.process call. On resumption it stores the result,
 * sets the sign bit of label, and calls process again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumingContinuation(
    @JvmField
    val frameDataFlow: FlowProvider,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Marks the call as a resumption of the suspended function
        label = label or Int.MIN_VALUE
        return frameDataFlow.process(null, this)
    }
}
