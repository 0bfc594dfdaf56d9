/*
 * Continuation for a suspending PriceRepository.fetch: scope, elapsedRef and stateLabel keep its
 * state between suspensions, and invokeSuspend stores the resumed value and calls fetch again with
 * this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

@Suppress("SpellCheckingInspection")
class FetchContinuation8(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var scope: Session? = null
    var elapsedRef: Ref.LongRef? = null
    var result: Any? = null
    var stateLabel: Int = 0

    override fun invokeSuspend(value: Any?): Any? {
        result = value
        // Setting the sign bit marks the call as a resume, so fetch carries on from stateLabel
        // instead of starting over.
        stateLabel = stateLabel or Int.MIN_VALUE
        return PriceRepository.fetch(null, 0L, this)
    }
}
