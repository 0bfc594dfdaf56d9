@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import runtime.FeatureFlags

class SuspendCallContinuation32(
    val owner: SensorReadingProvider,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label = 0

    /**
     * The sign bit of label marks a resumed call, so readSensorValue continues from its saved
     * state rather than starting over.
     */
    override fun invokeSuspend(result: Any?): Any? {
        if (18402 % (FeatureFlags.obfuscatedKey() xor 0x8ee9e2a7.toInt()) != 2) {
            return null
        }
        this.result = result
        label = label or Integer.MIN_VALUE
        return owner.readSensorValue(null, this)
    }
}
