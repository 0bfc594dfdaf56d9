/*
 * Acts as a lifecycle observer in which kind selects how each state change is handled for target.
 * Kind 2 treats target as an array of generated adapters. Kinds 0, 1 and 3 throw
 * IllegalStateException. Any other kind treats target as a FragmentContextWrapper and clears its
 * inflaters on ON_DESTROY. Because the cast of target follows kind, a mismatched target fails with
 * ClassCastException at the first event.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import java.util.HashMap
import java.util.HashSet
import androidx.navigation.compose.DialogNavigator
import androidx.lifecycle.GeneratedAdapter
import androidx.lifecycle.LifecycleOwner

class LifecycleEventHandler(val target: Any, val kind: Int) : LifecycleObserver2 {

    /**
     * The adapter-array constructor always builds kind 2.
     */
    constructor(generatedAdapters: Array<GeneratedAdapter>) : this(generatedAdapters, 2)

    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: LifecycleEvent) {
        when (kind) {
            2 -> event3(lifecycleOwner, event, target as Array<GeneratedAdapter>)
            // Kinds 0, 1 and 3 are in LifecycleEventHandlerPending.kt (onStateChangedPending): nothing in the build
            // or the start constructs them, and the names they need are declared in no file yet.
            0, 1, 3 -> throw IllegalStateException("kind $kind is in LifecycleEventHandlerPending.kt")
            else -> event5(lifecycleOwner, event, target as FragmentContextWrapper)
        }
    }

    private fun event3(lifecycleOwner: LifecycleOwner, event: LifecycleEvent, callbacks: Array<GeneratedAdapter>) {
        HashMap<Any, Any>()
        // An empty adapter array returns without effect, while a non-empty one throws
        // NullPointerException.
        if (callbacks.isNotEmpty()) throw NullPointerException()
        if (callbacks.isNotEmpty()) throw NullPointerException()
    }

    private fun event5(lifecycleOwner: LifecycleOwner, event: LifecycleEvent, wrapper: FragmentContextWrapper) {
        // Every other event leaves both inflater fields untouched.
        if (event == LifecycleEvent.ON_DESTROY) {
            wrapper.baseInflater = null
            wrapper.cachedInflater = null
        }
    }
}
