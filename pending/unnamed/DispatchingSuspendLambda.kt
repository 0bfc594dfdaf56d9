/*
 * Suspends, passing host to InMobileOrchestrator.dispatch with code 16122, and returns its result.
 */
package unnamed

suspend fun dispatchingSuspend(host: InMobileOrchestrator): Any? =
    InMobileOrchestrator.dispatch(16122, host)
