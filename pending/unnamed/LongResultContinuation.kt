/*
 * Suspension state for a call to owner.fling. On resume, invokeSuspend stores the result, sets the
 * sign bit of label, and re-enters fling with 0L and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class LongResultContinuation(
    private val owner: NestedFlingCallback,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    var value: Long = 0L
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.fling(0L, this)
    }
}
