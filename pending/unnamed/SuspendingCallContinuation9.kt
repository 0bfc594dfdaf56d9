/*
 * Keeps the state of a suspended owner.invoke call and re-enters that call on resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation that resumes the suspending invoke call of [owner].
internal class SuspendingCallContinuation9(
    val owner: LambdaDispatcher,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null

    var label = 0

    override fun invokeSuspend(`$result`: Any?): Any? {
        this.result = `$result`
        // Sets the sign bit of label before re-entering, the coroutine state-machine marker for a
        // resume rather than a fresh call.
        this.label = this.label or Int.MIN_VALUE
        return owner.invoke(null, this)
    }
}
