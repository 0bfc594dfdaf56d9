/*
 * Continuation for a suspending call to SuspendingSource.process: on resume it stores the raw
 * result value, sets the sign bit of label, and calls process again, passing itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

public class SuspendCallContinuation9(
    public val owner: SuspendingSource,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    public var result: Any? = null
    public var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Marks the call as resumed
        label = label or Int.MIN_VALUE
        return owner.process(null, this)
    }
}
