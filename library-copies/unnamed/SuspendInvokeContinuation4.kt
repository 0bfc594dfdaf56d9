// Library copy of the InMobile device-security SDK's continuation of an AppInventory suspend call (marks the resumption and re-enters AppInventory.dispatch; which the SDK's Koin module ModuleInitLambda registers), under its shrunk names; nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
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
