package unnamed

/**
 * One item of a bookings page: its __typename and the fragment that the type matches, the booking
 * ([bookingResponse]) or the travel companion's booking ([ugc], the query's
 * BookingsListTravelCompanionBookingItemResultAttributes fragment); read and written by
 * BookingItemResultAdapter.
 */
data class BookingItemResult(
    val __typename: String,
    val bookingResponse: BookingsListBookingResultAttributes?,
    val ugc: BookingsListTravelCompanionBookingItemResultAttributes?,
)

/** The name BookingItemResultAdapter gives [BookingItemResult]. */
typealias Booking9 = BookingItemResult
