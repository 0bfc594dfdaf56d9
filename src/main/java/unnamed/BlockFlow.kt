package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * kotlinx.coroutines' `flow { }` builder as the callers construct it: [block] runs with the
 * collector as its receiver each time the flow is collected. A block may be a lambda or a
 * hand-written suspend lambda object taking the collector.
 */
@Suppress("UNCHECKED_CAST")
class BlockFlow(block: Any) : Flow<Any?> by flow(block as suspend FlowCollector<Any?>.() -> Unit)
