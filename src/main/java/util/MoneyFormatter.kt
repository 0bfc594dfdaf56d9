package util

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import unnamed.FlowObservers

/**
 * The fragments' flow observer as OldBookingsFragment calls it (MoneyFormatter.observe(flow,
 * fragment, observer)): the build's FlowObservers, against the fragment's view lifecycle, since
 * the observers draw into the view.
 */
object MoneyFormatter {
    fun <T> observe(flow: Flow<T>, fragment: Fragment, observer: (T) -> Any?) =
        FlowObservers.observeViewLifecycle(flow, fragment) { observer(it) }
}
