package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEmpty

/**
 * A step that the loaders put on a flow with a hand-written suspend lambda object, as the
 * kotlinx.coroutines operator that the block's form names: a block taking the collector and a
 * throwable (the view models' error handlers, FlagBlock = ErrorScreenLambda) is the flow's `catch`
 * ([CatchingFlow]); a block taking the collector alone (OwnerStepBlock = MultiTaskSuspendLambda) is
 * its `onEmpty`: it runs when the flow ends without a value.
 * chosen: not shown in the code (onEmpty for a collector-only block: the bodies it is built with set a
 * screen's empty state, PhotoGalleryViewModel's EmptyContent, CreditsViewModel's PersonalInfoEmptyState)
 */
@Suppress("UNCHECKED_CAST")
class OperatorFlow(upstream: Flow<*>, block: Any) : Flow<Any?> by (
    if (block is Function3<*, *, *, *>) {
        CatchingFlow(upstream as Flow<Any?>, block)
    } else {
        (upstream as Flow<Any?>).onEmpty(block as suspend FlowCollector<Any?>.() -> Unit)
    }
)
