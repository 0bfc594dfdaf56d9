package unnamed

import androidx.lifecycle.ViewModelStoreOwner
import com.velvizo.android.booking.ui.tickets.BookingTicketsFragment

/**
 * The booking tickets screen's view-model owners: kind 1 (its own BookingTicketsViewModel) is the
 * fragment; kinds 0 (BookingUrlsViewModel) and 2 (the shared BookingViewModel) are view models the
 * screen shares. chosen: not shown in the code: the shared owner is the fragment's activity.
 */
class TicketsOwnerProducer(
    private val fragment: BookingTicketsFragment,
    private val kind: Int,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = when (kind) {
        1 -> fragment
        else -> fragment.requireActivity()
    }
}
