/*
 * Continuation that holds the suspended state of the owner's emit call and, when resumed,
 * re-enters emit with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResponseMapperImplContinuation(
    val owner: ResponseMapperImpl,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the raw result value, as the owner's state machine expects
        this.result = result.value
        // Setting the sign bit marks this continuation as being resumed, following the coroutine
        // state-machine convention.
        this.label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
