/*
 * Continuation state for MultiRoleHandler2.awaitResult. On resume, it stores the result, sets
 * label's high bit to mark a resume rather than a first call, and re-enters awaitResult with
 * itself. It wraps any value that didn't suspend in Result.success.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResultContinuation19(@JvmField val owner: MultiRoleHandler2, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0
    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        val value = owner.awaitResult(this)
        return if (value === COROUTINE_SUSPENDED) value else Result.success(value)
    }
}
