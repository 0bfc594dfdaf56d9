@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [BufferingCollector.collect]: keeps the resumed result and the state label.
 */
class RetryContinuation(
    // Collector whose suspending call is resumed
    @JvmField val owner: BufferingCollector<*>,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    // Field to hold the result from invokeSuspend call
    @JvmField
    var result: Result<Any?> = Result.success(null)

    // State label; the sign bit marks a resumption
    @JvmField
    var resultState = 0

    /**
     * Called when the coroutine resumes after suspension.
     * Stores the result and flags the state before calling [BufferingCollector.collect] again.
     *
     * @param result The result passed back to the continuation
     * @return The result of the invoked function
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Store the result and update state
        this.result = result
        // ORing with Int.MIN_VALUE sets only the sign bit and keeps the low label bits. For
        // example, label 1 becomes 0x80000001.
        resultState = this.resultState or Int.MIN_VALUE

        // Re-enter the owner's suspending function
        return owner.collect(null, this)
    }
}
