package callbacks

import androidx.fragment.app.Fragment
import com.velvizo.android.booking.ui.BookingsEffect
import com.velvizo.android.booking.ui.OldBookingsFragment

/**
 * An observer bound to a fragment, which hands the observed value to it; [kind] says which of the
 * fragment's handlers takes it. Kind 2 is the bookings tab's (OldBookingsFragment) effects; the
 * other fragments that create it (EditBookingDialog 19, EditBookingWebViewFragment 20) add theirs.
 */
class FragmentCallback(
    private val fragment: Fragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 2) {
            (fragment as OldBookingsFragment).processEffect(value as BookingsEffect)
        }
    }
}
