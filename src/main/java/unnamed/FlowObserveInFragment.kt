package unnamed

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow

/**
 * The fragments' form of FlowObservers.observeViewLifecycle (BookingDepartureDetailsFragment,
 * BookingConfirmationFragment, OldProfileFragment): collects this flow while the fragment's view is at least
 * started and hands every value to [observer].
 */
fun <T> Flow<T>.observeInFragment(fragment: Fragment, observer: (T) -> Unit) =
    FlowObservers.observeViewLifecycle(this, fragment, observer)
