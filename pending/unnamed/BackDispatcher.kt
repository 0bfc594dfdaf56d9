/*
 * Coordinates back-navigation handlers and inputs, with the ChangeChain holding their order and
 * the active handler, priority and input. Inputs are deduplicated by the inputs set before being
 * passed to the chain. The companion's register method links a handler to exactly one dispatcher.
 * dispatchEvent reads and sets the chain's active fields.
 */
package unnamed

import java.util.LinkedHashSet
import androidx.room.util.StringUtil

public class BackDispatcher {

    public val fallback: OnBackCompletedCallback

    public val chain: ChangeChain = ChangeChain()

    public val handlers: LinkedHashSet<ChangeHandler> = LinkedHashSet()

    /**
     * Every input ever enqueued, so enqueuing the same input twice reaches the chain only once.
     */
    public val inputs: LinkedHashSet<Any> = LinkedHashSet()

    public constructor(onBackCompletedFallback: OnBackCompletedCallback) {
        fallback = onBackCompletedFallback
        // Created but never kept
        LinkedHashSet<Any>()
    }

    public fun enqueue(input: DispatchableInput) {
        if (inputs.add(input)) {
            // Plain inputs go to the chain with priority -1, which enqueuePrioritized never
            // allows.
            chain.enqueueInput(this, input, -1)
        }
    }

    public fun enqueuePrioritized(input: PrioritizedInput, priority: Int) {
        // Only 0 and 1 pass, so a priority of 2 throws IllegalArgumentException before the input
        // is recorded.
        require(priority == 1 || priority == 0) { StringUtil.concat("Unsupported priority value: ", priority) }
        if (inputs.add(input)) {
            chain.enqueueInput(this, input, priority)
        }
    }

    public fun dispatchEvent(input: DispatchableInput, event: ProgressEvent?) {
        val chain = chain
        // Only starts when no input is currently active
        if (chain.activePriority == 0) {
            val handler = chain.findHandler(-1)
            // The handler comes from the -1 priority level and may be null, in which case no
            // onStarted call happens.
            chain.activeHandler = handler
            chain.activePriority = -1
            chain.activeInput = input
            // With a null event the active fields are still set, but no handler is notified and
            // stateFlow keeps its value.
            if (event != null) {
                handler?.onStarted(event)
                chain.stateFlow.value = InProgressState(event)
            }
        }
    }

    public companion object {
        @JvmStatic
        public fun register(dispatcher: BackDispatcher, handler: ChangeHandler) {
            if (!dispatcher.handlers.contains(handler)) {
                val chain = dispatcher.chain
                require(handler.dispatcher == null) { "Handler '$handler' is already registered with a dispatcher" }
                dispatcher.handlers.add(handler)
                // addFirst puts the newest handler at the front of the chain's list, and refresh
                // runs only after the handler's dispatcher is set.
                chain.handlers.addFirst(handler)
                handler.dispatcher = dispatcher
                chain.refresh()
            }
        }
    }
}
