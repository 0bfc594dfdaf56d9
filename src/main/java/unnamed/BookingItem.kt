package unnamed

import com.velvizo.android.common.Media
import com.velvizo.android.common.productlocation.ProductLocation
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo
import com.velvizo.android.viatorql.dtos.booking.ExternalTicket
import com.velvizo.android.viatorql.dtos.booking.TourLanguage
import com.velvizo.android.viatorql.dtos.shared.AgeGroupCount

/**
 * A booking as the booking details screens hold it (ComposeBookingDetailsViewModel.bookingState,
 * BookingDetailsFormatter): the fields that DetailedBookingItem and CompanionBookingItem (a travel
 * companion's booking) override for their shared contract.
 */
sealed class BookingItem {
    abstract val id: String
    abstract val travelInfo: BookingTravelInfo
    abstract val tourLanguage: TourLanguage?
    abstract val status: BookingStatus
    abstract val requiresEmailRedemption: Boolean
    abstract val inclusions: List<String>
    abstract val exclusions: List<String>
    abstract val externalTicket: ExternalTicket?
    abstract val productCode: String
    abstract val productName: String
    abstract val productLocation: ProductLocation?
    abstract val productPhoto: Media.Photo
    abstract val ticketCodes: List<String>
    abstract val travellersSummary: List<AgeGroupCount>

    /** The booking reference: ComposeBookingDetailsViewModel loads and compares bookings by id under this name. */
    val bookingId: String
        get() = id
}
