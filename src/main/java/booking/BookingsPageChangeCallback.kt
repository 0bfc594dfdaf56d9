package booking

import androidx.viewpager2.widget.ViewPager2
import com.velvizo.android.booking.ui.OldBookingsFragment

/**
 * The bookings pager's page callback, as OldBookingsFragment creates it (kind 0): the selected tab
 * is kept in the view model, so a new view of the tab opens on it again.
 */
class BookingsPageChangeCallback(
    private val fragment: OldBookingsFragment,
    private val kind: Int,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.bookingsViewModel.selectedPage = position
    }
}
