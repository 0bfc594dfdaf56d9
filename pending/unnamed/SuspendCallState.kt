/*
 * Keeps the label and pending fields of a suspended CallHandler.execute call between resumptions.
 * On resumption it stores the result, sets the label's sign bit to mark the call as resumed, and
 * re-enters execute with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the state of a suspended call to [CallHandler.execute] between resumptions.
 */
class SuspendCallState(
    val owner: CallHandler,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var pendingOwner: OperationContext? = null
    var pendingLabel: Int = 0
    var pendingState: CallHandler? = null
    var pendingResult: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        pendingResult = result
        pendingLabel = pendingLabel or Int.MIN_VALUE
        return owner.execute(null, this)
    }
}
