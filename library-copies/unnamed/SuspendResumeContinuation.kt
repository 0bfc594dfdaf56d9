// Library copy of the InMobile device-security SDK's continuation of a PackageIdentityHasher.compute suspend call (marks the resumption and re-enters it; the SDK's Koin module ModuleInitLambda registers that hasher), under its shrunk names; nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import runtime.FeatureFlags

/**
 * Resumes `owner.compute` with this continuation.
 */
class SuspendResumeContinuation(
    val owner: PackageIdentityHasher,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var labelBits: Int = 0
    var result: Any? = null

    var pendingState: PackageIdentityHasher? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (5752 % (FeatureFlags.flags() xor 0x8EE9E2A7.toInt()) != 2) {
            return null
        }
        this.result = result.value
        // Setting the sign bit marks a resumption, so the state machine continues instead of
        // starting over.
        labelBits = labelBits or Int.MIN_VALUE
        return owner.compute(this);
    }
}
