@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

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
