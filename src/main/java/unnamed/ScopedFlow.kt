@file:OptIn(ExperimentalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

/**
 * The flow that switches to the flow [transform] makes from each value of [flow], dropping the
 * previous one when a new value arrives (the coroutines library's flatMapLatest, which runs each
 * inner flow in its own scope). [transform] is one of the app's suspend lambdas taking the value.
 */
@Suppress("UNCHECKED_CAST")
fun scopedFlow(flow: Flow<*>, transform: Any): Flow<Any?> =
    (flow as Flow<Any?>).flatMapLatest { value -> (transform as suspend (Any?) -> Any?).invoke(value) as Flow<Any?> }

/** [scopedFlow] over this flow. */
// Its own JVM name: on the JVM it takes the same (Flow, Any) as the function above.
@JvmName("scopedFlowOn")
fun Flow<*>.scopedFlow(transform: Any): Flow<Any?> = scopedFlow(this, transform)

/** [scopedFlow], as the flow helpers' callers name it. */
fun FlowHelpers.Companion.scopedFlow(flow: Flow<*>, transform: Any): Flow<Any?> = unnamed.scopedFlow(flow, transform)
