// Library copy of kotlinx.coroutines' SubscribedSharedFlow (SharedFlow.onSubscription: replayCache from the source, collectors wrapped with the action); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

/**
 * Replay cache comes straight from source; collectors are wrapped with mapper.
 */
class ViewEventActionsFlow(val source: CompareViewEvent, val mapper: suspend FlowCollector<Any?>.() -> Unit) : CompareViewEvent {
    override fun replayCache(): List<Any?> {
        return source.replayCache()
    }

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        source.collect(ViewEventActions(collector, mapper))
    }
}
