package unnamed

/** The data of BookingItemDetailQuery, as MeDataAdapter reads it: the signed-in user's booked item. */
data class DetailedBookingData(val me: MeBookedItem?) : com.apollographql.apollo.api.Query.Data
