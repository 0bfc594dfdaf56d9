package unnamed

import com.apollographql.apollo.api.Fragment.Data as BookingsListTravelCompanionSourceSideBookingItemResultAttributes

/**
 * Only product and requiresEmailRedemption may be null. Every other field is required.
 */
data class BookingsListTravelCompanionBookingItemResultAttributes(
    val id: String,
    val status: BookingStatus2,
    val travelInformation: TravelInformation11,
    val product: Product14?,
    val bookingItinerary: BookingItinerary,
    val requiresEmailRedemption: Boolean?
) : BookingsListTravelCompanionSourceSideBookingItemResultAttributes
