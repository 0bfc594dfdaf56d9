/*
 * Wraps a source flow and, when collected, collects it through an intermediate collector chosen by
 * kind. Kinds 1, 2, 4, 7 and 17 use an ActionLambda2 with a different code, kind 9 uses a
 * CartResultCollector, and any other kind throws IllegalStateException.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResumableStepAdapter(val kind: Int, val source: Any?, val extra: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            1 -> source.let { (it as Flow<Any?>).collect(ActionLambda2(2, collector, extra)) }
            2 -> source.let { (it as Flow<Any?>).collect(ActionLambda2(3, collector, extra)) }
            4 -> source.let { (it as Flow<Any?>).collect(ActionLambda2(5, collector, extra)) }
            7 -> source.let { (it as Flow<Any?>).collect(ActionLambda2(10, collector, extra)) }
            17 -> source.let { (it as Flow<Any?>).collect(ActionLambda2(18, collector, extra)) }
            // Kind 9 requires extra to be a CartUseCase; any other value throws
            // ClassCastException.
            9 -> source.let { (it as Flow<Any?>).collect(CartResultCollector(collector, extra as CartUseCase, 0)) }
            // The kinds that the availability and cart chains do not construct are in ResumableStepAdapterPending.kt.
            else -> error("ResumableStepAdapter kind $kind is in ResumableStepAdapterPending.kt")
        }
    }
}
