/*
 * Collects the upstream flow through a new SuspendingProcessor built around the downstream
 * collector on every collect call. The mode decides which upstream type and processor tag apply,
 * and how the other three values are cast.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DispatchingCollector(
    val upstream: Flow<*>,
    val source: Any?,
    val transform: Any?,
    val holder: Any?,
    val mode: Int,
) : Flow<Any?> {
    /**
     * Only mode 0 is handled as a special case. Any other value, negative included, takes the
     * second branch, and a mismatched type fails with ClassCastException.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) = when (mode) {
        0 -> (upstream as ExceptionCatchingCollector).collect(
            SuspendingProcessor(4, collector, source as PdpProductQuery, transform as ScalarAdapterRegistry, holder as Ref.ObjectRef<*>)
        )
        else -> (upstream as ConversationEntriesFlow).collect(
            SuspendingProcessor(7, collector, source as FetchDependencies, transform as SubscriptionState, holder as TripStore)
        )
    }
}
