/*
 * Saves the state of a suspended AnimationHolder.delayUntil call. On resume it stores the outcome
 * in timestamp, marks index, and calls delayUntil again with 0 and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class RetryDelayContinuation(val owner: AnimationHolder, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    /**
     * A Ref.LongRef lets the long value live on across suspensions.
     */
    var amount: Ref.LongRef? = null
    var timestamp: Any? = null
    var index: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.timestamp = result
        // The sign bit tells the owner that this continuation is being resumed.
        index = index or Integer.MIN_VALUE
        return owner.delayUntil(0, this)
    }
}
