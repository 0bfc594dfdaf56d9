// Library copy of the InMobile device-security SDK's orchestrator suspend call; nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Uninterceptedly resumed, so the caller continues on whatever thread the orchestrator resumes it.
 */
suspend fun collectSuspendLambda(collector: InMobileOrchestrator): Any? {
    // The orchestrator takes the caller's continuation directly and may return COROUTINE_SUSPENDED.
    return suspendCoroutineUninterceptedOrReturn { continuation ->
        InMobileOrchestrator.dispatch(56369, collector, continuation)
    }
}
