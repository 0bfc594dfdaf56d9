package unnamed

import androidx.viewbinding.ViewBinding
import com.velvizo.android.uicomponents.elements.card.VtrBookingInfoCard

/** The view binding of res/layout/item_booking_info.xml, written by hand (BookingInfoCardBinder builds it); the root is the card. */
class ItemBookingInfoBinding(
    val bookingInfoCard: VtrBookingInfoCard,
) : ViewBinding {

    override fun getRoot(): VtrBookingInfoCard = bookingInfoCard
}
