/*
 * Keeps a navigation state's back stack in step with fragments that are leaving. handlePop finds
 * the entry whose id equals the fragment's tag, consumes any pending operation for that tag and
 * rejects fragments it cannot account for. It then tracks the entry and pops it once the exit is
 * over. popBackStackEntry only starts a pop, and only when state is being saved.
 */
package unnamed

import androidx.fragment.app.Fragment

class FragmentPopHandler(
    val state: NavigationState,
    val navigator: FragmentTagTracker,
) {
    fun handlePop(fragment: Fragment, animating: Boolean) {
        val navigatorFragment = this.navigator
        val savedBackStackMap = navigatorFragment.pendingOperations
        // Transitions are appended after the back stack, so when both lists hold the same id,
        // lastOrNull returns the entry from transitions.
        val list = state.backStack.stateFlow.value + state.transitions.stateFlow.value
        val initialBackstackEntryToPop = list.lastOrNull { it.id == fragment.tag }

        // The exit counts as over only when the fragment is animating and removing and no pending
        // operations remain.
        val initialExitIsOver = animating &&
            savedBackStackMap.isEmpty() && fragment.isRemoving

        val mapEntryToPop: Pair<String, Boolean>? = savedBackStackMap
            .firstOrNull { it.first == fragment.tag }

        mapEntryToPop?.let {
            // The matched pending pair is removed, so a later call for the same tag does not find
            // it again.
            savedBackStackMap.remove(it)
        }

        val savedState: Boolean = mapEntryToPop?.second ?: false

        // Only evaluated for verbose logging
        if (!initialExitIsOver && FragmentTagTracker.isLoggingEnabled()) {
            fragment.toString()
            initialBackstackEntryToPop.toString()
        }

        // Throws when there is no animation, no saved state from a pending pair and no matching
        // entry.
        if (!animating && !savedState && initialBackstackEntryToPop == null) {
            throw IllegalArgumentException(
                "The fragment $fragment is unknown to the " +
                    "FragmentNavigator. Please use the navigate() function to add fragments " +
                    "to the FragmentNavigator managed FragmentManager."
            )
        }
        if (initialBackstackEntryToPop != null) {
            navigatorFragment.trackEntry(
                fragment,
                initialBackstackEntryToPop,
                state,
            )

            if (initialExitIsOver) {
                if (FragmentTagTracker.isLoggingEnabled()) {
                    fragment.toString()
                    initialBackstackEntryToPop.toString()
                }
                state.popEntry(
                    initialBackstackEntryToPop,
                    false,
                )
            }
        }
    }

    /**
     * When saveState is false, nothing happens; otherwise the pop starts on the last back-stack
     * entry with a matching id, and transitions are not searched.
     */
    fun popBackStackEntry(fragment: Fragment, saveState: Boolean) {
        if (saveState) {
            val entries = this.state.backStack.stateFlow.value

            val initialBackstackEntryToPop =
                entries.findLast { it.id == fragment.tag }

            if (FragmentTagTracker.isLoggingEnabled()) {
                fragment.toString()
                initialBackstackEntryToPop.toString()
            }

            initialBackstackEntryToPop?.let {
                this.state.beginPop(
                    initialBackstackEntryToPop,
                )
            }
        }
    }
}
