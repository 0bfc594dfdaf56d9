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

            3 -> (source as Flow<Any?>)
                .collect(TransformingCollector2(collector, 12))

            4 -> (source as Flow<Any?>)
                .collect(TransformingCollector2(collector, 22))

            5 -> (source as Flow<Any?>)
                .collect(TransformingCollector2(collector, 23))

            6 -> (source as CombinedFlow)
                .collect(TransformingCollector2(collector, 29))

            7 -> (source as Flow<Any?>)
                .collect(ResponseMapper4(collector, 1))

            8 -> (source as CombinedFlow)
                .collect(ResponseMapper4(collector, 2))

            9 -> (source as Flow<Any?>)
                .collect(ResponseMapper4(collector, 8))

            10 -> (source as Flow<Any?>)
                .collect(ResponseMapper4(collector, 13))

            11 -> (source as Flow<Any?>)
                .collect(ResponseMapper4(collector, 16))

            12 -> (source as FlowOperator2)
                .execute(ResponseMapper8(collector, 0))

            13 -> (source as FlowOperator2)
                .execute(ResponseMapper8(collector, 8))

            14 -> (source as Flow<Any?>)
                .collect(ResponseMapper8(collector, 11))

            // Runs the block in a coroutine bound to the caller's continuation
            15 -> coroutineScope {
                // Starts the coroutine undispatched, so the block begins on the caller's thread
                // before this call returns or suspends.
                (SuspendStateMachine5(source, collector, null, 0) as suspend (CoroutineScope) -> Any?)(this)
            }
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

            23 -> (source as SuspendWrapper)
                .execute(BufferingCollector(collector, 27))

            24 -> (source as CombinedFlow)
                .collect(ResponseMapper5(collector, 4))

            25 -> (source as SuspendWrapper)
                .execute(ResponseMapper5(collector, 8))

            26 -> (source as SuspendWrapper)
                .execute(ResponseMapper5(collector, 9))

            27 -> (source as SuspendWrapper)
                .execute(ResponseMapper5(collector, 10))

            28 -> (source as IndexedCollectorAdapter)
                .execute(ResponseMapper5(collector, 15))

            else -> (source as Flow<Any?>)
                .collect(MappingCollector(collector, 14))
        }
    }
}
