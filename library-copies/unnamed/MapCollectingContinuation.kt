// Library copy of the InMobile device-security SDK's continuation of a LogConfigManager suspend call (marks the resumption and re-enters LogConfigManager.dispatch; which the SDK's Koin module ModuleInitLambda registers), under its shrunk names; nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import runtime.FeatureFlags

class MapCollectingContinuation(
    val owner: LogConfigManager,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label: Int = 0
    var results: LinkedHashMap<*, *>? = null
    var startTime: Long = 0
    var input: Any? = null

    /**
     * Unless the key check leaves a remainder of 2, this returns null and nothing is stored.
     * Otherwise the result is kept, the sign bit of label is set, and owner.dispatch is re-entered
     * with this continuation.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (110402 % (FeatureFlags.computeKey() xor 0x8ee9e2a7.toInt()) != 2) {
            return null
        } else {
            input = result
            this.label = this.label or Int.MIN_VALUE
            return owner.dispatch(88551, arrayOf<Any?>(null, false, this))
        }
    }
}
