/*
 * Keeps the state of a suspended DetailedBookingHandler.transform call, with slots typed as a
 * handler and an ObjectRef; each resume stores the result value, sets label's sign bit and
 * re-enters transform with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

internal class DetailedContinuation(
    private val `this$0`: DetailedBookingHandler,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var `L$0`: DetailedBookingHandler? = null
    var `L$1`: Ref.ObjectRef<*>? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Integer.MIN_VALUE
        return `this$0`.transform(null, this@DetailedContinuation)
    }
}
