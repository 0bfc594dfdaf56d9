/*
 * Holds the resumption state of the suspending FlingHelper.fling. It keeps the resumed result and
 * a float carried across suspension, and it re-enters fling with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class SuspendingFloatContinuation(
     completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
     var floatRef: Ref.FloatRef? = null

     var result: Any? = null

     var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the raw (unboxed) result as the resumed state machine expects it.
        this.result = result.value
        // Setting the sign bit marks the label as a resumption for fling.
        label = label or Int.MIN_VALUE
        return FlingHelper.fling(null, 0L, 0, this)
    }
}
