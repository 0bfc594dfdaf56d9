package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * kotlinx.coroutines' `upstream.catch(action)` as the callers construct it: an exception from
 * [upstream] ends it and goes to [action], which may emit further values. A downstream
 * exception and cancellation are not caught. The action may be a lambda or a hand-written suspend
 * lambda object taking the collector and the throwable.
 */
@Suppress("UNCHECKED_CAST")
class CatchingFlow(upstream: Flow<Any?>, action: Any) :
    Flow<Any?> by upstream.catch(action as suspend FlowCollector<Any?>.(Throwable) -> Unit)
