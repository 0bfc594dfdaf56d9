package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import runtime.FeatureFlags

class SuspendInvokeContinuation4(
    val owner: AppInventory,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var state: Int = 0
    var result: Any? = null
    var callback: DataIdentifier? = null
    override fun invokeSuspend(param: Any?): Any? {
        if (11502 % (FeatureFlags.current() xor 0x8ee9e2a7.toInt()) != 2) {
            return null
        }
        result = param
        // Sets the sign bit of state so the dispatched call can tell a resume from a first call.
        state = state or Int.MIN_VALUE
        return owner.dispatch(8052, arrayOf(null, this))
    }
}
