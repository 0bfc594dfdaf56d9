/*
 * Collects the upstream through DelayedCloseResolver, which shares the isEmpty flag. Only if the
 * flag is still true afterwards does it run block with a SafeCollector over the same collector and
 * coroutine context.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class SafeCollectFlow<T>(val flow: SuspendExecutor<T>, val block: suspend (SafeCollector<T>) -> Unit) : SuspendExecutor<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Cleared by the forwarding collector once the upstream emits a value.
        val isEmpty = Ref.BooleanRef()
        isEmpty.element = true
        flow.collect(DelayedCloseResolver(isEmpty, collector))

        if (!isEmpty.element) return
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            block(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
