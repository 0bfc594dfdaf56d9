package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// CombinedFlow's kinds that the start's chain (PasswordRequirementsSource, kind 22) does not build, moved unchanged
// so the class can come in. Their steps wait in pending files: 3-6 TransformingCollector2, 7-11 ResponseMapper4,
// 15 SuspendStateMachine5, 23 and 25-27 SuspendWrapper (a SuspendExecutor), 28 IndexedCollectorAdapter, the
// default MappingCollectorPending (MappingCollector kind 14). CombinedFlow throws for these kinds until they come back.
internal object CombinedFlowPending {

    @Suppress("UNCHECKED_CAST")
    suspend fun CombinedFlow.collectPending(collector: FlowCollector<Any?>) {
        when (kind) {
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

            // Runs the block in a coroutine bound to the caller's continuation
            15 -> coroutineScope {
                // Starts the coroutine undispatched, so the block begins on the caller's thread
                // before this call returns or suspends.
                (SuspendStateMachine5(source, collector, null, 0) as suspend (CoroutineScope) -> Any?)(this)
            }

            23 -> (source as SuspendWrapper)
                .execute(BufferingCollector(collector, 27))

            25 -> (source as SuspendWrapper)
                .execute(ResponseMapper5(collector, 8))

            26 -> (source as SuspendWrapper)
                .execute(ResponseMapper5(collector, 9))

            27 -> (source as SuspendWrapper)
                .execute(ResponseMapper5(collector, 10))

            28 -> (source as IndexedCollectorAdapter)
                .execute(ResponseMapper5(collector, 15))

            else -> (source as Flow<Any?>)
                .collect(MappingCollectorPending(collector, 14))
        }
    }
}
