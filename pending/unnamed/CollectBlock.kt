/*
 * Flow operator that, for each value from the upstream flow, runs a suspending block with the
 * downstream collector as receiver, so the block decides what to emit.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow as OverflowPolicy

class CollectBlock<T, R>(
    @JvmField
    val block: suspend kotlinx.coroutines.flow.FlowCollector<R>.(T) -> Unit, flow: SuspendExecutor<T>,
    context: CoroutineContext, size: Int, onBufferOverflow: OverflowPolicy,
) : FlowOperatorBase<T, R>(size, onBufferOverflow, flow, context) {
    /**
     * Copies keep the same block and upstream flow; only the context, buffer size and overflow
     * policy change.
     */
    override fun create(context: CoroutineContext, size: Int, onBufferOverflow: OverflowPolicy): FlowBase<R> =
        CollectBlock(block, flow, context, size, onBufferOverflow)

    override suspend fun collectTo(collector: kotlinx.coroutines.flow.FlowCollector<R>) {
        withChildScope {
            flow.collect { value -> block(collector, value) }
        }
    }
}
