/*
 * Sends back-callback registration to whichever dispatcher is present. The navigation event
 * dispatcher wins when both are given.
 */
package unnamed

import androidx.activity.OnBackPressedDispatcher

class BackHandlerDispatcher(
    val navigationDispatcher: NavigationEventDispatcher?,
    val backPressedDispatcher: OnBackPressedDispatcher?,
) {

    init {
        // Both dispatchers null fails construction, so the else branches below are never reached.
        require(navigationDispatcher != null || backPressedDispatcher != null) {
            "At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null."
        }
    }

    fun addCallback(io: SwitchableBase) {
        when {
            // With a navigation dispatcher, only the callback's secondary is registered, and
            // removal calls remove on that same object.
            navigationDispatcher != null -> {
                navigationDispatcher.addCallback(io.secondary)
            }
            backPressedDispatcher != null -> {
                // The wrapper is stored only in the primary's childImpls and is not returned.
                // removeCallback therefore undoes this path only by closing the primary.
                val primary = io.primary as BackCallback
                val info = BackCallbackInfo(null, primary)
                val secondary = BackPressedCallback(primary, info)
                primary.childImpls += secondary
                backPressedDispatcher.impl.eventDispatcher.addCallback(secondary)
            }
            else -> error("Unreachable")
        }
    }

    fun removeCallback(io: SwitchableBase) {
        when {
            navigationDispatcher != null -> {
                io.secondary.remove()
            }
            backPressedDispatcher != null -> {
                val primary = io.primary as BackCallback
                // The cast must match the one in addCallback, or this throws ClassCastException.
                primary.close()
            }
            else -> error("Unreachable")
        }
    }
}
