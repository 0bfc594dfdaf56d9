package unnamed

/** The collector that flow values are emitted to, under the name callers use. */
typealias ValueCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
