package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * kotlinx.coroutines' `onEach` as the chat feed view model puts it on its screen state: each state
 * runs [action] (the view model's loading action) before it is passed on. [owner] is the state
 * manager the states come from; [kind] is the tag the callers build it with (3).
 */
@Suppress("UNCHECKED_CAST")
class StateActionFlow(upstream: Flow<*>, val owner: Any?, action: Any, val kind: Int) :
    Flow<Any?> by (upstream as Flow<Any?>).onEach(action as suspend (Any?) -> Unit)
