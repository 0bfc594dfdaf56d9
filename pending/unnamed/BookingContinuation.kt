/*
 * Keeps the state of a suspended TimedRetryHandler.pick call: each resume stores the result value,
 * sets the sign bit of label and re-enters pick with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class BookingContinuation(
    private val `this$0`: TimedRetryHandler,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Integer.MIN_VALUE
        return `this$0`.pick(null, this@BookingContinuation)
    }
}
