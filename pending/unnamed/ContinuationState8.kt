@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * A continuation that keeps the state of a suspended [FailableTask] call.
 */
internal class ContinuationState8<T : Any>(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * The [FailableTask] that has been suspended.
     */
    lateinit var task: FailableTask<T>

    /**
     * The timeout kept across the suspension.
     */
    var timeoutMillis = 0

    /**
     * The label to be used by `invokeSuspend`.
     */
    var label = 0

    /**
     * The result to be used by `invokeSuspend`.
     */
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the Result itself, not its unwrapped value.
        this.result = result
        // Setting the sign bit keeps the low bits, so the step number survives. For example, label
        // 1 becomes Int.MIN_VALUE + 1.
        this.label = this.label or Int.MIN_VALUE

        return awaitWithTimeout(null, 0, this)
    }
}
