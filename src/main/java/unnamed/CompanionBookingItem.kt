package unnamed

import com.velvizo.android.common.Media
import com.velvizo.android.common.productlocation.ProductLocation
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo
import com.velvizo.android.viatorql.dtos.booking.ExternalTicket
import com.velvizo.android.viatorql.dtos.booking.TourLanguage
import com.velvizo.android.viatorql.dtos.booking.TravelCompanionBookingSharingInfo
import com.velvizo.android.viatorql.dtos.shared.AgeGroupCount

/**
 * A travel companion's booking (the fields of TravelCompanionBooking) as the booking details screen
 * holds it, beside DetailedBookingItem: ComposeBookingDetailsViewModel's section tracking reads its
 * sharingInfo's companion count.
 */
data class CompanionBookingItem(
    override val id: String,
    override val travelInfo: BookingTravelInfo,
    override val tourLanguage: TourLanguage?,
    override val status: BookingStatus,
    override val requiresEmailRedemption: Boolean,
    override val inclusions: List<String>,
    override val exclusions: List<String>,
    override val externalTicket: ExternalTicket?,
    override val productCode: String,
    override val productName: String,
    override val productLocation: ProductLocation?,
    override val productPhoto: Media.Photo,
    override val ticketCodes: List<String>,
    override val travellersSummary: List<AgeGroupCount>,
    val sharingInfo: TravelCompanionBookingSharingInfo?,
) : BookingItem()

/**
 * The number of the booking's travel companions, the current user included: BookingMapper stores that
 * count (the companions listed in the booking's sharing info) as maxTravellers.
 */
val TravelCompanionBookingSharingInfo.companionCount: Int
    get() = maxTravellers
