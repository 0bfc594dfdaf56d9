package unnamed

import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding

/** The view binding of res/layout/item_booking_details_divider.xml, written by hand (BookingDividerBinder builds it). */
class ItemBookingDetailsDividerBinding(
    private val rootView: FrameLayout,
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView
}
