package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs one of several flows picked by kind; source must hold the type that kind expects, or the
 * cast throws ClassCastException.
 */
class CombinedFlow(
    val source: Any?,
    val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each branch wraps the collector with a fixed numeric mode; any kind outside 0 to 28,
        // negatives included, falls through to the last branch.
        when (kind) {
            0 -> (source as Flow<Any?>)
                .collect(BookingResponseTransformer(collector, 4))

            1 -> (source as Flow<Any?>)
                .collect(BookingResponseTransformer(collector, 17))

            2 -> (source as Flow<Any?>)
                .collect(BookingResponseTransformer(collector, 22))

            12 -> (source as FlowOperator2)
                .execute(ResponseMapper8(collector, 0))

            13 -> (source as FlowOperator2)
                .execute(ResponseMapper8(collector, 8))

            14 -> (source as Flow<Any?>)
                .collect(ResponseMapper8(collector, 11))

            // Emits items in iteration order; an empty iterable emits nothing.
            16 -> for (item in (source as Iterable<*>)) collector.emit(item)
            17 -> for (item in (source as Array<*>)) collector.emit(item)
            // Emits source itself as a single value, even when it is null.
            18 -> collector.emit(source)
            19 -> (source as FlowOperator2)
                .execute(ResponseMapper8(collector, 13))

            20 -> (source as Flow<Any?>)
                .collect(ResponseMapper8(collector, 17))

            21 -> (source as Flow<Any?>)
                .collect(BufferingCollector(collector, 6))

            22 -> (source as Flow<Any?>)
                .collect(BufferingCollector(collector, 8))

            24 -> (source as CombinedFlow)
                .collect(ResponseMapper5(collector, 4))

            // The kinds whose steps no file of the start's chain builds (and the default), moved
            // unchanged to CombinedFlowPending.kt (collectPending) with their gaps; see there.
            else -> throw IllegalStateException("CombinedFlow kind $kind is in CombinedFlowPending.kt")
        }
    }
}
