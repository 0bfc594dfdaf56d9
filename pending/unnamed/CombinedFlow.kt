package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs one of several flows picked by kind; source must hold the type that kind expects, or the
 * cast throws ClassCastException.
 */
class CombinedFlow(
    val source: Any?,
    val kind: Int,
) : ValueFlow {
    override suspend fun execute(collector: ValueCollector) {
        // Each branch wraps the collector with a fixed numeric mode; any kind outside 0 to 28,
        // negatives included, falls through to the FlowTransformer branch.
        when (kind) {
            0 -> (source as CoroutineScopeProvider)
                .execute(BookingResponseTransformer(collector, 4))

            1 -> (source as CoroutineScopeProvider)
                .execute(BookingResponseTransformer(collector, 17))

            2 -> (source as CoroutineScopeProvider)
                .execute(BookingResponseTransformer(collector, 22))

            3 -> (source as CallbackFlowProducer)
                .execute(TransformingCollector2(collector, 12))

            4 -> (source as CoroutineScopeProvider)
                .execute(TransformingCollector2(collector, 22))

            5 -> (source as CoroutineScopeProvider)
                .execute(TransformingCollector2(collector, 23))

            6 -> (source as CombinedFlow)
                .execute(TransformingCollector2(collector, 29))

            7 -> (source as MappedFlow)
                .execute(ResponseMapper4(collector, 1))

            8 -> (source as CombinedFlow)
                .execute(ResponseMapper4(collector, 2))

            9 -> (source as StateBackedFlow)
                .execute(ResponseMapper4(collector, 8))

            10 -> (source as DerivedFlow)
                .execute(ResponseMapper4(collector, 13))

            11 -> (source as CoroutineScopeProvider)
                .execute(ResponseMapper4(collector, 16))

            12 -> (source as FlowOperator2)
                .execute(ResponseMapper8(collector, 0))

            13 -> (source as FlowOperator2)
                .execute(ResponseMapper8(collector, 8))

            14 -> (source as FlowOperator3)
                .execute(ResponseMapper8(collector, 11))

            // Runs the block in a coroutine bound to the caller's continuation
            15 -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val coroutine = ScopedCoroutine(continuation.context, continuation, 0)
                // Starts the coroutine undispatched, so the block begins on the caller's thread
                // before this call returns or suspends.
                ThemeProvider.startUndispatched(coroutine, true, coroutine,
                    SuspendStateMachine5(source as ScopedFlowSource, collector, null, 0))
            }
            // Emits items in iteration order; an empty iterable emits nothing.
            16 -> for (item in (source as Iterable<*>)) collector.emit(item)
            17 -> for (item in (source as Array<*>)) collector.emit(item)
            // Emits source itself as a single value, even when it is null.
            18 -> collector.emit(source)
            19 -> (source as FlowOperator2)
                .execute(ResponseMapper8(collector, 13))

            20 -> (source as CoroutineScopeProvider)
                .execute(ResponseMapper8(collector, 17))

            21 -> (source as DerivedFlow)
                .execute(BufferingCollector(collector, 6))

            22 -> (source as CoroutineScopeProvider)
                .execute(BufferingCollector(collector, 8))

            23 -> (source as SuspendWrapper)
                .execute(BufferingCollector(collector, 27))

            24 -> (source as CombinedFlow)
                .execute(ResponseMapper5(collector, 4))

            25 -> (source as SuspendWrapper)
                .execute(ResponseMapper5(collector, 8))

            26 -> (source as SuspendWrapper)
                .execute(ResponseMapper5(collector, 9))

            27 -> (source as SuspendWrapper)
                .execute(ResponseMapper5(collector, 10))

            28 -> (source as IndexedCollectorAdapter)
                .execute(ResponseMapper5(collector, 15))

            else -> (source as FlowTransformer)
                .execute(MappingCollector(collector, 14))
        }
    }
}
