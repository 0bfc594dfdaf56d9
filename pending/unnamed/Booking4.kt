package unnamed

/**
 * Both attribute fields are nullable, so either may be absent.
 */
data class Booking(
  val __typename: String,
  val bookingResultAttributes: BookingResultAttributes?,
  val travelCompanionBookingItemResultAttributes: TravelCompanionBookingItemResultAttributes?
)
