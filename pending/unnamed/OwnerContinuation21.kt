/*
 * Resumes BookingResponseTransformer.transform after a suspension: invokeSuspend saves the result,
 * sets label's sign bit and calls transform again with null and this continuation, whose fields
 * carry state between calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class OwnerContinuation21(
    private val owner: BookingResponseTransformer,
    value: Continuation<Any?>?,
) : ContinuationImpl(value) {

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks that the suspended call is resuming.
        this.label = label or Int.MIN_VALUE
        return this.owner.transform(null, this)
    }
}
