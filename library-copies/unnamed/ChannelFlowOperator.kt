// Library copy of kotlinx.coroutines' internal ChannelFlowOperator (collect's fast paths without a channel when the context allows, collectTo through the producer scope); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

internal abstract class ChannelFlowOperator<S, T>(
    capacity: Int,
    onBufferOverflow: BufferOverflow,
    @JvmField val upstream: SuspendExecutor<S>,
    context: CoroutineContext
) : ConversationUpdater<T>(context, capacity, onBufferOverflow) {
    /**
     * On the producer side, upstream values reach the scope through a SuspendingCollector.
     */
    override suspend fun collectTo(scope: HandleBase) {
        collectUpstream(SuspendingCollector(scope))
    }

    abstract suspend fun collectUpstream(collector: FlowCollector<*>)

    override suspend fun collect(collector: FlowCollector<*>) {
        // -3 is the optional channel capacity
        if (capacity == -3) {
            val collectCtx = coroutineContext
            // fast path -- don't create intermediate channel
            val newContext = if (!context.fold(false, ContextFoldFunction(2))) {
                collectCtx + context
            } else {
                ContextMerging.mergeContexts(collectCtx, context, false)
            }
            // When the merged context equals the collector's, upstream runs directly with no
            // channel and no context switch.
            if (newContext == collectCtx) {
                return collectUpstream(collector)
            }
            // With the same dispatcher only other context elements differ, so upstream runs in
            // newContext without a channel.
            if (newContext[ContinuationInterceptor] == collectCtx[ContinuationInterceptor]) {
                // Collectors other than these two are first wrapped with the caller's context.
                val target = if (collector !is SuspendingCollector && collector !is DirectCollector) {
                    ContextCollector(collector, coroutineContext)
                } else {
                    collector
                }
                ContextSwitching.runInContext(
                    newContext,
                    target,
                    newContext.fold(0, ThreadContextCounter.countFunction),
                    FlowSuspendLambda(this, null, 24)
                )
                return
            }
        }
        // Any other capacity, or a different dispatcher, falls back to channel-based collection.
        super.collect(collector)
    }

    override fun toString(): String = "$upstream -> ${super.toString()}"
}
