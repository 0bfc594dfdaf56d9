// Library copy of the InMobile device-security SDK's continuation of a SensorReadingProvider.readSensorValue suspend call (marks the resumption and re-enters it; the SDK's Koin module ModuleInitLambda registers that provider), under its shrunk names; nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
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
