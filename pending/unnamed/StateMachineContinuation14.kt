/*
 * Saves the resumed value and sets label's sign bit. It then calls ActionPerformer.perform again
 * with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class PerformActionContinuation(
    val owner: ActionPerformer,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.perform(this)
    }
}
