/*
 * Runs the owner's source through a transforming flow into a collector that shares one
 * previous-index holder, which starts at Int.MIN_VALUE.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun collectWithPreviousIndex(owner: ContinuationOwner3, value: FlowCollector) {
    val previousIndex: Ref.IntRef = Ref.IntRef()
    previousIndex.element = Int.MIN_VALUE
    TransformingFlow(owner.source as SourceFlow, FlowTransform(2, null, 2), 4)
        .collect(DistinctIndexCollector(value, previousIndex))
}
