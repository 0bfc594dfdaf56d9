package unnamed

import com.apollographql.apollo.api.Query

/**
 * NewBookingTicketsOrVouchersQuery's data (read by BookingWrapperAdapter): the booking, null when
 * the server has none for the id.
 */
data class BookingWrapper(val booking: Booking5?) : Query.Data

/**
 * The booking of NewBookingTicketsOrVouchersQuery (read by BookingItemResultAdapter3): its
 * __typename and whichever of the two fragments its type matched.
 */
data class Booking5(
    val typename: String,
    val bookerTicketsOrVouchersAttributes: BookerTicketsOrVouchersAttributes?,
    val travelCompanionTicketsOrVouchersAttributes: TravelCompanionTicketsOrVouchersAttributes?,
)
