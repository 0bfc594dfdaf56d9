// Library copy of Compose foundation's ScrollableState.scrollBy continuation (the compiled state machine of FloatSuspendHelper.withFloatValue, whose copy stands in library-copies/); nothing names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class FloatValueContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var input: Result<Any?> = Result.success(null)

    var state: Int = 0

    var floatRef: Ref.FloatRef? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        input = result
        // Sets the sign bit of state before calling withFloatValue again with this continuation.
        state = state or Int.MIN_VALUE
        return FloatSuspendHelper.withFloatValue(null, 0f, this)
    }
}
