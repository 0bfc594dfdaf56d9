package listeners

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.velvizo.android.booking.ui.OldBookingsFragment

/**
 * A click listener bound to a fragment; [kind] says which of its views was clicked. The bookings
 * tab's (OldBookingsFragment, kind 15) is its empty view's button; the other fragments that create
 * it (ChangeCardDialog 15, EditBookingWebViewFragment 24) add theirs.
 */
class FragmentClickListener(
    private val fragment: Fragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (fragment is OldBookingsFragment) {
            fragment.bookingsViewModel.onEmptyButtonClicked()
        }
        // Kind 4 is the booking takeover's close button (BookingTakeoverFragment): it closes the screen.
        if (kind == 4) fragment.findNavController().navigateUp()
    }
}
