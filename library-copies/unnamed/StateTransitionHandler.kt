// Library copy of AndroidX Lifecycle LifecycleRegistry.ObserverWithState (dispatchEvent); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import androidx.lifecycle.LifecycleOwner

/**
 * Holds the current state of an observer and dispatches events to it,
 * lowering the state to the event's target state before dispatching.
 */
internal class StateTransitionHandler {
    lateinit var currentState: LifecycleState
    lateinit var eventHandler: LifecycleObserver2

    /**
     * Both lateinit fields must be assigned before the first transition.
     */
    fun onTransition(
        owner: LifecycleOwner?,
        event: LifecycleEvent,
    ) {
        val nextState = event.getTargetState()
        // During dispatch the state is the lower of the old and target states. Afterwards it is
        // exactly the target.
        currentState = minOf(currentState, nextState)
        eventHandler.onStateChanged(owner, event)
        currentState = nextState
    }
}
