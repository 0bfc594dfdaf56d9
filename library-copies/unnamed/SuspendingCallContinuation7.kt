// Library copy of the continuation of kotlinx.coroutines' transformLatest collector emit; nothing in the app names it, out of the build: the build uses the library itself.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendingCallContinuation7(
    val owner: CollectJobWrapper,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var stateHolder: CollectJobWrapper? = null
    var tempValue: Any? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks this as a resumed call, so emit continues from label and does
        // not start over.
        this.label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
