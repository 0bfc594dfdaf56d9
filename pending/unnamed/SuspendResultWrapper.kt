/*
 * Resumes a suspended loadAssignments call: it stores the incoming result, sets the top bit of
 * resultFlags and calls owner.loadAssignments again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.Result
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendResultWrapper(
    val owner: DelegatingHelper,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var resultFlags: Int = 0
    override fun invokeSuspend(obj: Result<Any?>): Any? {
        this.result = obj
        this.resultFlags = this.resultFlags or Int.MIN_VALUE
        val loadAssignments = owner.loadAssignments(this)
        // The suspended marker is returned unwrapped, and any other value is wrapped in
        // Result.success.
        return if (loadAssignments === COROUTINE_SUSPENDED) {
            loadAssignments
        } else {
            Result.success(loadAssignments)
        }
    }
}
