// ContinuationImpl is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resumption record for owner.step, holding the last result and an integer state, and re-entering
 * step with itself when resumed.
 */
class ResultContinuation18(
    val owner: SuspendStepWrapper,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var result: Result<Any?> = Result.success(null)
    var state: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stored here because step is passed null rather than the result.
        this.result = result
        // ORs in the sign bit and leaves the lower bits unchanged.
        this.state = this.state or Int.MIN_VALUE
        return owner.step(null, this)
    }
}
