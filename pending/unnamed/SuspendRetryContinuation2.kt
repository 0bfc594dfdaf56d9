/*
 * Keeps the resume result and state label for a suspended RankerSource.invoke. On each resumption
 * it stores the result, sets the label's sign bit and calls invoke again with null and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes a suspended RankerSource.invoke call.
class SuspendRetryContinuation2(
    val owner: RankerSource,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.invoke(null, this)
    }
}
