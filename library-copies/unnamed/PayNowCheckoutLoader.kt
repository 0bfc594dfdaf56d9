// Library copy of the InMobile device-security SDK's check-and-send coroutine (INMOBILE/INAUTHENTICATE entitlements, the android_message_digest and device checks as deferred batches, then the request; its first-commit name is not the app's pay-now checkout), under its shrunk names; nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs the checkout checks, sends the request for the checks not yet in the config store, then
 * submits the collected results.
 */
class PayNowCheckoutLoader(
    val context: InMobileOrchestrator,
    val params: Map<String, Any?>?,
    val excludedTypes: Collection<CheckType>?,
    val extraParams: Map<String, Any?>?,
    val sourceId: String?,
    val pendingItems: EventType?
) : suspend (TaskScope) -> Any? {

    override suspend fun invoke(scope: TaskScope): Any? {
        AuthManager.applyEntitlements(
            InMobileOrchestrator.getStateManager(context),
            listOf(Entitlement.INMOBILE, Entitlement.INAUTHENTICATE)
        )
        InMobileOrchestrator.getStateManager(context).stateCall(109264, params)
        // A null collection still lets the digest run; only a non-null one lacking the digest type
        // rules it out.
        val types = excludedTypes
        // The message digest check only runs when it was asked for and is switched on
        val digest = if (types != null && !types.contains(CheckType.ANDROID_MESSAGE_DIGEST) ||
            !((InMobileOrchestrator.orchestratorCall(70178, context) as LogCollectionService)
                .serviceCall(48304, "android_message_digest") as Boolean)
        ) {
            null
        } else {
            // Started before the other tasks so it runs alongside them; only its presence is used
            // later, to add its key.
            CoroutineLauncher.startAsync(scope, null, Digest(context, null), 3)
        }
        val batch = (DeferredBatch()
            .batchCall(
                100052,
                arrayOf<BackgroundTask>(CoroutineLauncher.startAsync(scope, null, PrimaryCheckTask(context, null), 3))
            ) as DeferredBatch)
            .batchCall(
                100052,
                arrayOf<BackgroundTask>(CoroutineLauncher.startAsync(scope, null, SecondaryCheckTask(context, null), 3))
            ) as DeferredBatch
        val token = InMobileOrchestrator.getStateManager(context).stateCall(59803) as String?
        val tokenContent = if (token != null) {
            ModelFactory.factoryCall(59810, token)
        } else {
            // With no stored token a null entry is still added, so the batch always gains this
            // slot.
            null
        }
        val tokenBatch = batch.batchCall(105801, arrayOf(tokenContent)) as DeferredBatch
        val extra = extraParams
        val requestBatch = tokenBatch.batchCall(
            105801,
            arrayOf(if (extra != null) ModelFactory.createFromMap(InMobileOrchestrator.getModelFactory(context), extra) else null)
        ) as DeferredBatch
        val requested = (InMobileOrchestrator.orchestratorCall(70178, context) as LogCollectionService)
            .serviceCall(102356, excludedTypes) as Set<String>
        // A null list from the store counts as nothing available.
        val available = ((InMobileOrchestrator.orchestratorCall(24182, context) as ConfigStore)
            .storeCall(33351) as List<String>?)?.toSet() ?: emptySet()
        // The calls below take the continuation as a plain argument and may suspend
        val pair = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            InMobileOrchestrator.orchestratorCall(
                8087, context, sourceId, requested - available, pendingItems, false, continuation, 8, null
            )
        } as Pair<*, *>
        val content = pair.component1() as MessageContent?
        val elements = pair.component2() as ElementList
        requestBatch.batchCall(67855, content)
        // The digest key is added only when the digest task was started.
        val keys = (elements.listCall(55207) as Map<String, *>).keys.toMutableList()
        if (digest != null) {
            keys.add("android_message_digest")
        }
        val submitter = InMobileOrchestrator.orchestratorCall(16131, context) as ResultSubmitter
        val results = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            requestBatch.batchCall(60954, continuation)
        } as List<*>
        val handler = InMobileOrchestrator.orchestratorCall(60979, context) as RequestHandler
        // Only checks both requested and already available are sent as the selection.
        val selection = CheckSelection(requested.intersect(available).toList())
        val response = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            handler.handlerCall(33352, sourceId, selection, keys, continuation)
        } as RequestResult
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            ResultSubmitter.submit(submitter, results, false, response, continuation, 2)
        }
    }
}
