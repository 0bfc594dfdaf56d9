/*
 * Holds a suspended emit call's state: when resumed, invokeSuspend saves the delivered value,
 * flags label and passes itself back to collector.emit with a null value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation that re-enters BufferingCollector.emit after a suspension.
class FlowRetryContinuation(
    @JvmField val collector: BufferingCollector,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Or-ing in Int.MIN_VALUE sets only the sign bit, leaving the lower bits of label
        // unchanged.
        this.label = this.label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
