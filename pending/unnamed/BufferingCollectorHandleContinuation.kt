/*
 * Resumes a suspended BufferingCollector.handle call: invokeSuspend stores the delivered value in
 * result, sets the top bit of label, and calls handle again with this object so it continues from
 * its saved state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class BufferingCollectorHandleContinuation(
    @JvmField val owner: BufferingCollector,
    continuation2: Continuation<Any?>?,
) : ContinuationImpl(continuation2) {

    /**
     * Holds the resumed value or failure for handle to read after re-entry.
     */
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(any: Result<Any?>): Any? {
        result = any.value
        // Flags the call as a resumption for the owner's state machine
        label = label or Int.MIN_VALUE
        return owner.handle(null, this)
    }
}
