package unnamed

import com.apollographql.apollo.api.Query

/**
 * The data of the booking item query (ServiceAdapter's BookingItemQuery): its root field
 * booking(id:), a BookingItemResult or a TravelCompanionBookingItemResult as BookingQueryDefinitions
 * selects it and BookingItemResultAdapter2 reads it (Booking4); null when the backend gives none.
 */
data class BookingData(
    val booking: Booking4?,
) : Query.Data
