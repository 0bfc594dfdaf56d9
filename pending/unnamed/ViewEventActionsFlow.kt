package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Replay cache comes straight from source; collectors are wrapped with mapper.
 */
class ViewEventActionsFlow(val source: CompareViewEvent, val mapper: suspend FlowCollector<Any?>.() -> Unit) : CompareViewEvent {
    override val replayCache: List<Any?>
        get() = source.replayCache

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        source.collect(ViewEventActions(collector, mapper))
    }
}
