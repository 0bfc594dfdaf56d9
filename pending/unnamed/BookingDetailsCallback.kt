/*
 * Bundles two fragment callbacks into one two-argument function. The constructor that was used
 * sets the kind that invoke switches on.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.velvizo.android.booking.ui.details.BookingDetailsFragment
import androidx.compose.runtime.Composer

class BookingDetailsCallback private constructor(
    private val kind: Int,
    private val bookingDetailsFragment: BookingDetailsFragment,
) : Function2<Any?, Any?, Unit> {

    /**
     * Handles the confirmation to remove a companion or to leave the trip.
     */
    constructor(bookingDetailsFragment: BookingDetailsFragment) : this(0, bookingDetailsFragment)

    /**
     * Renders the fragment's content.
     */
    constructor(bookingDetailsFragment: BookingDetailsFragment, unused: Int) : this(1, bookingDetailsFragment)

    override operator fun invoke(arg1: Any?, arg2: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 reads a companion reference and a confirmation flag. A true flag logs
                // removing a traveller and a false flag logs leaving the trip; in both cases the
                // dialog is dismissed and a send request for that reference is launched in the
                // view model's scope.
                val companionRef = arg1 as String
                val confirmed = arg2 as Boolean
                val vm = bookingDetailsFragment.detailsViewModel
                if (confirmed) {
                    vm.logEvent(AnalyticsEventType.CONFIRM_REMOVE_TRAVELLER)
                } else {
                    vm.logEvent(AnalyticsEventType.CONFIRM_LEAVE_TRIP)
                }
                vm.dismissDialog()
                vm.viewModelScope.launch(block = RequestSendLambda(vm, companionRef, null, 4))
            }
            else -> {
                // Any other kind treats the arguments as a composer and change flags, and renders
                // the fragment's content with flags from updateChangedFlags(7).
                val composer = arg1 as Composer
                arg2 as Int
                bookingDetailsFragment.renderContent(composer, updateChangedFlags(7))
            }
        }
    }
}
