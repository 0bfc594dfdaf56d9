/*
 * Implements one lifecycle observer that picks a behaviour by kind and casts target to the type
 * that behaviour needs. Kinds 0 to 4 forward the event to a function, complete a pending
 * back-stack transition, pass lifecycle state to a navigation controller, track started and
 * stopped state, or dispose a composition, and every other kind clears focus. The casts are not
 * checked, so whoever creates the observer must pair each kind with a matching target.
 */
package unnamed

import androidx.fragment.app.Fragment
import java.util.Objects
import androidx.lifecycle.LifecycleOwner

internal class LifecycleEventHandler2(
    val target: Any,
    val kind: Int
) : LifecycleObserver2 {

    override fun onStateChanged(source: LifecycleOwner, event: LifecycleEvent) {
        when (kind) {
            // Every event is passed to the function unchanged, with no filtering.
            0 -> (target as (LifecycleEvent) -> Unit)(event)
            1 -> {
                val navigator = target as FragmentScreenNavigator
                if (event == LifecycleEvent.ON_DESTROY) {
                    // This cast requires the observed owner to be a Fragment, and the fragment's
                    // tag is matched against entry ids.
                    val fragment = source as Fragment
                    // last pending entry whose id matches the destroyed fragment's tag
                    val entry = (navigator.state.pendingEntries.value as Iterable<*>).lastOrNull {
                        (it as BackStackEntry).id == fragment.tag
                    } as BackStackEntry?
                    if (entry != null) {
                        if (FragmentScreenNavigator.isLoggingEnabled()) {
                            entry.toString()
                            Objects.toString(source)
                        }
                        // This runs only when a matching pending entry exists, so a destroy with
                        // no match does nothing.
                        navigator.state.completeTransition(entry)
                    }
                }
            }
            2 -> {
                val controller = target as NavigationController
                // The host state is stored before the graph check, so it is kept even while graph
                // is null.
                controller.hostLifecycleState = event.targetState
                if (controller.graph != null) {
                    // The loop walks a copy of backQueue, so it is not affected if the queue
                    // changes while entries handle the event.
                    for (entry in controller.backQueue.toMutableList()) {
                        entry.handleLifecycleEvent(event)
                    }
                }
            }
            3 -> {
                val tracker = target as StartStopTracker
                // Only ON_START and ON_STOP change the flag, and all other events leave it as it
                // is.
                if (event == LifecycleEvent.ON_START) {
                    tracker.isStarted = true
                } else if (event == LifecycleEvent.ON_STOP) {
                    tracker.isStarted = false
                }
            }
            4 -> {
                val view = target as ComposeHostView
                // The composition is disposed only on ON_DESTROY.
                if (event == LifecycleEvent.ON_DESTROY) {
                    view.disposeComposition()
                }
            }
            else -> {
                // Only on ON_RESUME, clearFocus is called on s, r and q of the cast target.
                val fragment = target as com.lansano.otpublishers.headless.UI.TVUI.fragments.m
                if (event.compareTo(LifecycleEvent.ON_RESUME) == 0) {
                    fragment.s.clearFocus()
                    fragment.r.clearFocus()
                    fragment.q.clearFocus()
                }
            }
        }
    }
}
