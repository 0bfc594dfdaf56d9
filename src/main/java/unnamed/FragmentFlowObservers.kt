package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The fragments' flow observers, beside the activities' observeInActivity (FlowObservers.kt): each
 * collects the flow while its lifecycle is at least started and hands every value to the observer.
 */
object FlowObservers {

    /** Collects [flow] against the fragment's view lifecycle, so values arrive only while its view exists. */
    fun <T> observeViewLifecycle(flow: Flow<T>, fragment: Fragment, observer: (T) -> Any?) =
        observe(flow, fragment.viewLifecycleOwner, observer)

    /** Collects [flow] against the fragment's own lifecycle. */
    fun <T> observeInFragment(flow: Flow<T>, fragment: Fragment, observer: (T) -> Any?) =
        observe(flow, fragment, observer)

    /** Collects [flow] against [owner]'s lifecycle (observeWithLifecycle, FastCheckoutFragment's HTTP statuses). */
    fun <T> observeLifecycle(flow: Flow<T>, owner: LifecycleOwner, observer: (T) -> Any?) = observe(flow, owner, observer)

    private fun <T> observe(flow: Flow<T>, owner: LifecycleOwner, observer: (T) -> Any?) {
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { observer(it) }
            }
        }
    }
}
