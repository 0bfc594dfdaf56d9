/*
 * Base for an input that is registered with a back dispatcher; remove detaches it. If this input
 * is the chain's pending input at index -1, remove clears the chain's pending slots. It then
 * either runs the fallback's back-pressed runnable or updates the handler, and sets the state to
 * IDLE.
 */
package unnamed

abstract class DispatchableInput {
    var dispatcher: BackDispatcher? = null
    var added: Boolean = false

    open fun onFinished(cancelled: Boolean) {
    }

    /**
     * Throws IllegalStateException when no dispatcher is set. If added is false, the dispatcher is
     * first sent this input with a null event.
     */
    fun remove() {
        val dispatcher = this.dispatcher
            ?: throw IllegalStateException("This input is not added to any dispatcher.")
        if (!this.added) {
            dispatcher.dispatchEvent(this, null)
        }
        val chain = dispatcher.chain
        val fallback = dispatcher.fallback
        if (this == chain.pendingInput) {
            if (-1 == chain.pendingIndex) {
                // Uses createHandler(-1) when no pending handler is stored. The pending fields are
                // cleared before the handler is used.
                val handler = chain.pendingHandler ?: chain.createHandler(-1)
                chain.pendingHandler = null
                chain.pendingIndex = 0
                chain.pendingInput = null
                if (handler == null) {
                    // No handler left for this input: run the dispatcher's fallback action.
                    (fallback.backDispatcher as BackPressedDispatcher).onBackPressedRunnable?.run()
                } else {
                    handler.onUpdated()
                }
                chain.stateFlow.value = DispatchState.IDLE
            }
        }
        this.added = false
    }
}
