package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class TransformingFlow(val upstream: ec8, val transform: Function2<Any?, Any?, Any?>) : ec8 {
  override suspend fun e(collector: FlowCollector<Any?>) {
    val sentinel = UninitializedMarker
    // The slot starts at the sentinel, so no upstream value has been seen yet.
    val slot = Ref.ObjectRef<Any?>().apply { element = sentinel }
    val collectorWrapper = DistinctUntilChangedCollector(this, slot, collector)
    upstream.e(collectorWrapper)
  }
}
