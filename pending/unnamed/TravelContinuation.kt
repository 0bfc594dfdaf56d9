/*
 * Continuation for TravelInformationSource.load. Each resume records the result, sets the top bit
 * of label and calls load(null, this) again, returning its value unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class TravelContinuation(val owner: TravelInformationSource, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {

    var result: Result<Any?> = Result.success(null)

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.load(null, this)
    }
}
