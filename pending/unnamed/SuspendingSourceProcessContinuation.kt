/*
 * Keeps the suspended state of SuspendingSource.process for one owner. On resume it stores the
 * value, marks label, and calls process on that owner again, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendingSourceProcessContinuation(
    private val owner: SuspendingSource,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(value: Any?): Any? {
        this.result = value
        // The sign bit marks the call as being resumed
        label = label or Int.MIN_VALUE
        return owner.process(null, this)
    }
}
