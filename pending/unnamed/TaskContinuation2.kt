/*
 * Resumes a suspended logout: invokeSuspend stores the resume value, sets the top bit of label,
 * and calls useCase.logout(false) again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class TaskContinuation2(val useCase: LoginUseCase, completion: ContinuationImpl) :
        ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(newResult: Any?): Any? {
        this.result = newResult
        label = label or Int.MIN_VALUE
        val outcome: Any? = this.useCase.logout(false, this as Continuation<Any?>)

        // COROUTINE_SUSPENDED passes through unchanged, and any other outcome is wrapped in
        // Result.success.
        return if (outcome === COROUTINE_SUSPENDED) outcome else Result.success(outcome)
    }
}
