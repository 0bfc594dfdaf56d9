package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

/**
 * A step that the loaders put on a flow with a hand-written suspend lambda object, as the
 * kotlinx.coroutines operator that the block's form names: a block taking the collector and a
 * throwable (the view models' error handlers: FlagBlock = ErrorScreenLambda, FlagStepBlock =
 * ErrorHandlingSuspendLambda) is the flow's `catch` ([CatchingFlow]); a block taking the collector
 * alone (OwnerStepBlock = MultiTaskSuspendLambda) is its `onStart`: it runs before the first value
 * is asked for.
 * chosen: not shown in the code (onStart for a collector-only block: the bodies it is built with set a
 * screen's first state, as MultiTaskSuspendLambda's loading bodies 22 and 23 do; run after the flow's
 * catch, onEmpty would replace the error state that the catch sets)
 */
@Suppress("UNCHECKED_CAST")
class OperatorFlow(upstream: Flow<*>, block: Any) : Flow<Any?> by (
    if (block is Function3<*, *, *, *>) {
        CatchingFlow(upstream as Flow<Any?>, block)
    } else {
        (upstream as Flow<Any?>).onStart(block as suspend FlowCollector<Any?>.() -> Unit)
    }
)
