package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * kotlinx.coroutines' `combine(flows) { values -> ... }` over an array of flows, as the chat feed
 * view model constructs it: once every flow has a value, each new value of any of them gives
 * [transform] of the latest values, in the array's order. [kind] is the tag the callers build it
 * with (21).
 */
@Suppress("UNCHECKED_CAST")
class CombineArrayFlow(val kind: Int, flows: Array<out Flow<*>>, transform: Any) :
    Flow<Any?> by combine(flows.map { it as Flow<Any?> }, transform as suspend (Array<Any?>) -> Any?)
