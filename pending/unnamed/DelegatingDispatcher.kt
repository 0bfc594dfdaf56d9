/*
 * Forwards every dispatched block to a shared delegate dispatcher and reports dispatch as always
 * needed.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object DelegatingDispatcher : TaskDispatcher() {
    @JvmField
    val delegate: TargetDispatcher = DelegatingDispatcherWrapper2.dispatcher

    override fun isDispatchNeeded(context: CoroutineContext): Boolean {
        return true
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        delegate.dispatch(context, block)
    }
}
