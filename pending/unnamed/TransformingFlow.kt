/*
 * Each collect call creates a new slot set to UninitializedMarker. It hands that slot, this flow
 * and the downstream collector to a DistinctUntilChangedCollector, which receives upstream's
 * values.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformingFlow(val upstream: Flow<Any?>, val transform: Function2<Any?, Any?, Any?>) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    val sentinel = UninitializedMarker
    val slot = Ref.ObjectRef<Any?>().apply { element = sentinel }
    val collectorWrapper = DistinctUntilChangedCollector(this, slot, collector)
    upstream.collect(collectorWrapper)
  }
}
