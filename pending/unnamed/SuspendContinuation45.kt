/*
 * On resumption, invokeSuspend stores the result, sets the top bit of labelBits while keeping the
 * lower bits, and re-enters BookingActionRunner.runAction with null and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation45(val owner: BookingActionRunner, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var labelBits = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.labelBits = labelBits or Int.MIN_VALUE
        return owner.runAction(null, this)
    }
}
