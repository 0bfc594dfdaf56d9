/*
 * Holds fields for two longs and one object, plus the resumed value and a label. On resume it sets
 * the label's sign bit and calls MinimumDurationRunner.runWithMinimumDuration with 0L, null and
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of MinimumDurationRunner.runWithMinimumDuration
class MinimumDurationContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var longSpill0: Long = 0L
    var longSpill1: Long = 0L
    var objectSpill0: Any? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return MinimumDurationRunner.runWithMinimumDuration(0L, null, this)
    }
}
