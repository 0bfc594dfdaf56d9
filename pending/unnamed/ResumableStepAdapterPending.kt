/*
 * Collects the source into the downstream collector through a collector chosen by kind, and each
 * wrapper gets the downstream collector and extra. Most kinds cast source to a single Flow. Kinds
 * 19 to 21 instead race an array of flows. Kind 18 emits null before it forwards anything.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// ResumableStepAdapter's kinds that the availability fetch (kind 1) and the cart chain (VariantFlow: kinds 9 and 2) do
// not construct, moved unchanged so that ResumableStepAdapter and its callers can come in; their collectors
// (ResumableAction, BufferingCollector, ComposeHelpers.raceFirstCompletion, CacheInitializer, CoroutineLambda 13-15,
// the other CartResultCollector and ActionLambda2 variants) are not all in the build yet.
class ResumableStepAdapterPending(val kind: Int, val source: Any?, val extra: Any?) {
    suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // The kind of the ActionLambda2 wrapper is not this adapter's kind: 0 builds wrapper
            // kind 1, 3 builds 4, 5 builds 8, and so on. Keep both numbers in step when adding a
            // branch.
            0 -> source.let { (it as Flow<Any?>).collect(ActionLambda2(1, collector, extra)) }
            3 -> source.let { (it as Flow<Any?>).collect(ActionLambda2(4, collector, extra)) }
            5 -> source.let { (it as Flow<Any?>).collect(ActionLambda2(8, collector, extra)) }
            6 -> source.let { (it as Flow<Any?>).collect(ActionLambda2(9, collector, extra)) }
            8 -> source.let { (it as Flow<Any?>).collect(TransformingCollector2(collector, extra)) }
            // Kinds 10 to 12 share CartResultCollector and differ only in its last argument, 1, 2
            // or 3.
            10 -> source.let { (it as Flow<Any?>).collect(CartResultCollector(collector, extra, 1)) }
            11 -> source.let { (it as Flow<Any?>).collect(CartResultCollector(collector, extra, 2)) }
            12 -> source.let { (it as Flow<Any?>).collect(CartResultCollector(collector, extra, 3)) }
            13 -> source.let { (it as Flow<Any?>).collect(ActionLambda2(13, collector, extra)) }
            14 -> source.let { (it as Flow<Any?>).collect(ResponseMapper4(collector, extra)) }
            15 -> source.let { (it as Flow<Any?>).collect(ActionLambda2(16, collector, extra)) }
            16 -> source.let { (it as Flow<Any?>).collect(ActionLambda2(17, collector, extra)) }
            18 -> run {
                // Emits null first, then forwards the source.
                val completed = Ref.ObjectRef<Any?>()
                // The reference starts at null and is handed to ResumableAction, so that collector
                // reads and updates the same shared slot.
                completed.element = null
                // This null reaches the downstream collector before the source is collected at
                // all.
                collector.emit(null)
                source.let { (it as Flow<Any?>).collect(ResumableAction(completed, extra, collector)) }
            }
            // Here source must be an Array of flows, not a single Flow. Each of kinds 19 to 21
            // passes the same array factory and differs only in the CoroutineLambda kind, 13, 14
            // or 15.
            19 -> ComposeHelpers.raceFirstCompletion(collector, CacheInitializer.arrayFactory, CoroutineLambda(null, extra, 13), source as Array<Flow<Any?>>)
            20 -> ComposeHelpers.raceFirstCompletion(collector, CacheInitializer.arrayFactory, CoroutineLambda(null, extra, 14), source as Array<Flow<Any?>>)
            21 -> ComposeHelpers.raceFirstCompletion(collector, CacheInitializer.arrayFactory, CoroutineLambda(null, extra, 15), source as Array<Flow<Any?>>)
            22 -> source.let { (it as Flow<Any?>).collect(ResponseMapper8(collector, extra, 22)) }
            23 -> source.let { (it as Flow<Any?>).collect(TtdSuspendAdapter(collector, extra, 0)) }
            24 -> source.let { (it as Flow<Any?>).collect(ActionLambda2(21, collector, extra)) }
            25 -> source.let { (it as Flow<Any?>).collect(ActionLambda2(25, collector, extra)) }
            // This is the only branch that casts source to ResumableStepAdapter rather than to
            // Flow.
            26 -> source.let { (it as ResumableStepAdapter).collect(ActionLambda2(27, collector, extra)) }
            27 -> source.let { (it as Flow<Any?>).collect(ActionLambda2(28, collector, extra)) }
            // Kinds 1, 2, 4, 7, 9 and 17, and any value outside 0 to 28, fall through to the
            // buffering collector below.
            28 -> source.let { (it as Flow<Any?>).collect(ActionLambda2(29, collector, extra)) }
            else -> source.let { (it as Flow<Any?>).collect(BufferingCollector(collector, extra)) }
        }
    }
}
