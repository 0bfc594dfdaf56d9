// Library copy of the InMobile device-security SDK's continuation of an InMobileOrchestrator.runTask suspend call (marks the resumption and re-enters runTask), under its shrunk names; nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import runtime.FeatureFlags

internal class InMobileOrchestratorContinuation(
    @JvmField val owner: InMobileOrchestrator,
    continuation2: Continuation<Any?>?,
) : ContinuationImpl(continuation2) {

    @JvmField
    var savedOwner: InMobileOrchestrator? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    /**
     * When the check fails, it returns null without storing result or setting the label.
     */
    override fun invokeSuspend(obj: Result<Any?>): Any? {
        val args = arrayOf<Any?>(obj.value)
        // Guard check: resumes only when the guard value yields the expected remainder
        if (31052 % (FeatureFlags.guardValue() xor 0x8ee9e2a7.toInt()) != 2) {
            return null
        }
        result = args[0]
        label = label or Int.MIN_VALUE
        // The arguments are passed as an array: null first, then this continuation.
        return owner.runTask(51763, arrayOf<Any?>(null, this))
    }
}
