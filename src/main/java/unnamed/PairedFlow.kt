package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * kotlinx.coroutines' `combine(first, second, transform)` as the loaders construct it: once both
 * flows have a value, each new value of either gives [transform] of the latest pair. The transform
 * may be a lambda, a hand-written suspend lambda object (MediaMergeBlock) or a function reference
 * taking the two values. [kind] is the tag the callers build it with (1).
 */
@Suppress("UNCHECKED_CAST")
class PairedFlow(first: Flow<*>, second: Flow<*>, transform: Any, val kind: Int) :
    Flow<Any?> by combine(first, second, transform as suspend (Any?, Any?) -> Any?)
