// Library copy of the InMobile device-security SDK's initial payloads send (external event, enrollment and required payloads batched, then processed by the PayloadProcessor); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Sends the initial set of payloads
 */
suspend fun TaskScope.sendInitialPayloads(
    scope: InMobileOrchestrator,
    externalEvent: Map<String, Any?>?,
    authEnrollment: InAuthenticateEnrollment?
): Any? {
    // Runs before any payload is gathered.
    InMobileOrchestrator.stateManagerOf(scope).handle(35661)
    val deferredBatch = DeferredBatch()

    // The startup work is launched before the payloads are gathered so it can run while they are
    // built; its handle is added to the batch afterwards.
    val clearInstance = CoroutineLauncher.launch(this, null, StartupWork(scope, null), 3)

    // A null payload is still dispatched when there is no external event or enrollment.
    deferredBatch.dispatch(
        67855,
        if (externalEvent != null) EventPayloads.create(InMobileOrchestrator.contextOf(scope), externalEvent) else null
    )

    deferredBatch.dispatch(
        67855,
        if (authEnrollment != null) {
            (InMobileOrchestrator.dispatch(16127, scope) as MessageFactory)
                .dispatch(102354, authEnrollment.dispatch(4603) as String) as MessageContent
        } else {
            null
        }
    )

    // These dispatch calls suspend, so they are handed the current continuation
    val requiredPayloads = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        InMobileOrchestrator.dispatch(56369, scope, continuation)
    }

    deferredBatch.dispatch(67855, requiredPayloads)

    deferredBatch.dispatch(31056, clearInstance)

    val payloadProcessor = InMobileOrchestrator.dispatch(16131, scope) as PayloadProcessor
    // The lambda either suspends or returns the collected list directly, which is then cast to
    // List.
    val payloads = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        deferredBatch.dispatch(60954, continuation)
    } as List<*>

    return payloadProcessor.processBatchDefault(payloads)
}
