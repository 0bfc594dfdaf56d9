// Library copy of the InMobile device-security SDK's orchestrator suspend call with a flag; nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SuspendActionLambda7(
    val owner: InMobileOrchestrator,
    val value: Boolean,
) {
    /**
     * Returns the runner's result directly, or suspends until it resumes the continuation.
     */
    suspend operator fun invoke(): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        (InMobileOrchestrator.dispatch(2333, owner) as CoroutineRunner).runSuspending(32202, value, continuation)
    }
}
