/*
 * Continuation that BookingResponseTransformer.transform uses when it suspends. On resume it keeps
 * the delivered value in result, marks label, and calls transform again with itself so that call
 * can carry on from label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateMachineContinuation10(val owner: BookingResponseTransformer, continuation: Continuation<Any?>?) :
    ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit marks the call as a resumption.
        label = label or Int.MIN_VALUE
        return owner.transform(null, this)
    }
}
