/*
 * Holds the label, state and result of a suspended call and, when resumed, passes itself back to
 * ResumableHandler.handle to continue that call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumableContinuation2(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField
    var label = 0
    @JvmField
    var state: ResumableState? = null
    @JvmField
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // handle reads the resumed value from this field, so it must be set before the call; a
        // label of 2, for example, becomes 2 or MIN_VALUE, with only the sign bit added.
        this.result = result
        // Flag the call as resumed before re-entering the suspending function
        label = label or Integer.MIN_VALUE
        return ResumableHandler.handle(null, this)
    }
}
