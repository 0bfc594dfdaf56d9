/*
 * Suspension frame for a CoroutineRunner routine, whose fields keep its locals across suspensions.
 * invokeSuspend stores the result, sets the label's sign bit to mark resumption, and re-enters
 * CoroutineRunner.dispatch with this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import runtime.FeatureFlags

class WalContinuation(
    private val owner: CoroutineRunner,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    var label: Int = 0
    var walRef: CoroutineRunner? = null
    var value: Any? = null
    var iterator: Iterator<*>? = null
    var offset: Long = 0L
    var nextIterator: Iterator<*>? = null

    override fun invokeSuspend(result: Any?): Any? {
        // Bails out with null unless the guard value works out to 2
        if (78202 % (FeatureFlags.currentValue() xor 0x8ee9e2a7.toInt()) != 2) {
            return null
        }

        this.value = result
        this.label = this.label or Integer.MIN_VALUE
        return CoroutineRunner.dispatch(78209, this.owner, false, null, this)
    }
}
