// Library copy of the InMobile device-security SDK's continuation of an InMobileOrchestrator.runTask suspend call (marks the resumption and re-enters runTask), under its shrunk names; nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import runtime.FeatureFlags

class SuspendCallContinuation11(val owner: InMobileOrchestrator, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var resumeState: Int = 0

    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val args = arrayOf<Any?>(result)

        // Resumes with null unless the runtime check value matches
        if (4602 % (FeatureFlags.flagValue() xor 0x8ee9e2a7.toInt()) != 2) {
            return null
        }

        // Setting the sign bit of resumeState marks a resumption. runTask then continues from its
        // saved state rather than starting a new call.
        this.result = args[0]
        this.resumeState = this.resumeState or Int.MIN_VALUE

        return this.owner.runTask(113861, arrayOf<Any>(this))
    }
}
