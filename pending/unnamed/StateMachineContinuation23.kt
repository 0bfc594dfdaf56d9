/*
 * Resumes RetryingExecutor.runWithRetry. Each resume stores the incoming result, sets the label's
 * sign bit and calls runWithRetry again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state of [RetryingExecutor.runWithRetry]. */
class RunWithRetryContinuation(
    val executor: RetryingExecutor,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The or with Int.MIN_VALUE sets only the top bit and leaves the label's lower bits
        // unchanged.
        this.label = this.label or Int.MIN_VALUE
        return RetryingExecutor.runWithRetry(this.executor, this)
    }
}
