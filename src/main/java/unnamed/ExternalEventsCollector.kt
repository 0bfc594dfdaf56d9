/*
 * Starts two flow collections in the delegate's coroutine scope when init runs. Channel events
 * pass through EntitySyncLambda kind 0 and then WarmUpAndLogLambda kind 5. Consent state is
 * transformed, mapped and reduced by FlowOps.latest with EntitySyncLambda kinds 1 and 2, then
 * passed to DelegateLambda. Each call to init launches both collections again.
 */
package unnamed

class ExternalEventsCollector(externalEventsDelegate: ExternalEventsCoordinator) : Startable {

    val delegate: ExternalEventsCoordinator = externalEventsDelegate

    override fun init() {
        val delegate = this.delegate
        val eventChannel = delegate.eventChannel
        val handledEvents = TransformedFlow(17, eventChannel, EntitySyncLambda(delegate, 0))
        val completedEvents = TransformedFlow(17, handledEvents, WarmUpAndLogLambda(2, null, 5))
        val coroutineScope = delegate.coroutineScope
        FlowOps.launchIn(completedEvents, coroutineScope)

        // The push data the push-notifications flow use case receives.
        val consentState = (delegate.settings.consentSource as PushDataSource).consentState
        val consentFlow = ReadOnlyFlow(consentState)
        val consentUpdates = TransformedFlow(17, consentFlow, WarmUpAndLogLambda(2, null, 6))
        val mappedUpdates = MappedFlow(consentUpdates, 0)
        val latestUpdates = FlowOps.latest(
            TransformedFlow(17, mappedUpdates, EntitySyncLambda(delegate, 1)),
            EntitySyncLambda(delegate, 2)
        )
        val delegatedUpdates = TransformedFlow(17, latestUpdates, DelegateLambda(delegate, null, 9))
        FlowOps.launchIn(CatchingFlow(delegatedUpdates, ErrorLogSuspendLambda2(3, null, 13)), coroutineScope)
    }
}
