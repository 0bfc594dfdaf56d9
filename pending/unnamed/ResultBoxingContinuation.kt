/*
 * Continuation that resumes owner.fetchSuggestionsResult after a suspended step: it stores the
 * incoming result, sets label's sign bit, then re-enters the call with itself, passing
 * COROUTINE_SUSPENDED straight through.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ResultBoxingContinuation(val owner: AuthServiceImpl, completion: ContinuationImpl) :
    ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit is set on every resumption, and the stored label value stays otherwise
        // unchanged.
        label = label or Int.MIN_VALUE
        val value = owner.fetchSuggestionsResult(null, this)
        if (value === COROUTINE_SUSPENDED) {
            return value
        }
        // the raw outcome is handed back wrapped in a Result box
        return Result<Any?>(value)
    }
}
