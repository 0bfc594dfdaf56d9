/*
 * Records the value a suspended BookingResponseTransformer.transform call resumes with. It then
 * calls transform again with null and this object, which carries the label and result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of BookingResponseTransformer.transform
class BookingResponseTransformerContinuation(
    val owner: BookingResponseTransformer,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit keeps the lower bits of label, so transform can tell a resumption
        // from a fresh call.
        label = label or Int.MIN_VALUE
        return owner.transform(null, this)
    }
}
