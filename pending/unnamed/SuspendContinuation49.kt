@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation49(
    val mapper: ResponseMapper8,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Result<Any?> = Result.success(null)
    var label = 0

    /**
     * It stores the result and flags the label, then re-enters emit with this continuation.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the resumed call that it is being resumed.
        label = label or Int.MIN_VALUE
        // The null first argument is ignored on resume; emit reads its saved state from this
        // continuation.
        return mapper.emit(null, this)
    }
}
