/*
 * Continuation for LocationProvider.getLocationFlow. On resume it stores the result, sets label's
 * sign bit and calls getLocationFlow again, passing itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the suspension state of LocationProvider.getLocationFlow.
class LocationFlowContinuation(val owner: LocationProvider, completion: ContinuationImpl) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.getLocationFlow(this)
    }
}
