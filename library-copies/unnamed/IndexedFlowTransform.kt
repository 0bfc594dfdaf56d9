// Library copy of kotlinx.coroutines' Flow.drop(count) flow (a fresh skipped-count per collect); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Mode 0 counts the source's values with a shared counter; any other mode wraps the
 * collector and delegates to another [IndexedFlowTransform].
 */
class IndexedFlowTransform(
    val source: Flow<Any?>,
    val amount: Int,
    val mode: Int,
) : Flow<Any?> {
    /**
     * Mode 0 makes a fresh IntRef on each collect, so every collection counts from zero.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> {
                val counter = Ref.IntRef()
                // The counter, the amount and the downstream collector are shared with
                // CountingCollector.
                source.collect(CountingCollector(counter, amount, collector))
            }

            else -> (source as IndexedFlowTransform).collect(ForwardingCollector(collector, amount, 2))
        }
    }
}
