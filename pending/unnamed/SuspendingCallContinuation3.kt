/*
 * A continuation for a suspending call into ResponseMapper8.emit. On resumption it stores the
 * incoming value, sets the sign bit of state, and calls emit again with a null event and itself as
 * the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendingCallContinuation3(
    val mapper: ResponseMapper8,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Any? = null

    var state: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        state = state or Int.MIN_VALUE
        return mapper.emit(null as SingleEvent?, this as Continuation<Unit>)
    }
}
