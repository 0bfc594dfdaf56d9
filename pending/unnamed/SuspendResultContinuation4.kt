@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Carries the result and state of ResponseMapper5.emit across a suspension. Resuming calls emit
 * again with this same continuation.
 */
class SuspendResultContinuation4(
    val owner: ResponseMapper5,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var state: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The high bit tells the owning suspend function that it is being resumed.
        this.state = this.state or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
