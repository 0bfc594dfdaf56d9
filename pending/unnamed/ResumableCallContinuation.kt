/*
 * Resuming stores the outcome in result, sets label's sign bit and calls TimeoutUtils.awaitResult
 * again, with a null first argument and this same object, which carries callId, call and label
 * into that call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ResumableCallContinuation(completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var callId: CallHandle? = null

    @JvmField
    public var call: FailableTask? = null
    public var result: Any? = null
    public var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Integer.MIN_VALUE
        return TimeoutUtils.awaitResult(null, this)
    }
}
