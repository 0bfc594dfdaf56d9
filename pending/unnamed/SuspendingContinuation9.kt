/*
 * Keeps the locals of a suspending ScoringOwner call across a suspension: items, continuationState
 * and scoringOwner. Resumption goes through owner.dispatch with code 3 and this continuation as
 * the second array element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import runtime.FeatureFlags

class SuspendingContinuation9(
    state: ScoringOwner?, completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    
    val owner: ScoringOwner? = state
    var label: Int = 0
    var items: List<*>? = null
    var continuationState: ContinuationState? = null
    var scoringOwner: ScoringOwner? = null
    var result: Any? = null
    
    override fun invokeSuspend(value: Result<Any?>): Any? {
        // Returns null unless the runtime key yields 2
        if (95452 % (FeatureFlags.dispatchKey() xor -0x71161d59) != 2) {
            return null
        }
        
        result = value.value
        // The sign bit is set on label before dispatch, the same way as on every resumption.
        this.label = label or Int.MIN_VALUE
        // owner is non-null asserted, so a continuation built with a null state throws here.
        return owner!!.dispatch(3, arrayOf<Any?>(null, this))
    }
}
