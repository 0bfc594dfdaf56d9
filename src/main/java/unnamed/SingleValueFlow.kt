package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** kotlinx.coroutines' flowOf(value) as NearbySearchLambda builds it: a flow that emits [value] once. */
class SingleValueFlow(value: Any?) : Flow<Any?> by flowOf(value)
