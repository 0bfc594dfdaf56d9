/*
 * Holds the suspended state of a call to BufferingCollector.lastValue. On resume it keeps the
 * outcome, sets the sign bit of label, and re-enters lastValue with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class `BufferingCollector$lastValue$2`(
    @JvmField val collector: BufferingCollector,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField var result: Any? = null
    @JvmField var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Store the raw outcome and mark the call as resumed
        this.result = result.value
        label = label or Int.MIN_VALUE
        return collector.lastValue(null, this)
    }
}
