package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * A stage of the search flow between the call and its error handler.
 * chosen: not shown in the code: which operator the stage is (kind 7 here, 20 for the conversation list); it passes
 * the values on unchanged.
 */
@Suppress("UNCHECKED_CAST")
class FlowStage(upstream: Flow<*>, val kind: Int) : Flow<Any?> by (upstream as Flow<Any?>)
