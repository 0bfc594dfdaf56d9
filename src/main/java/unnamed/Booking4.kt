/*
 * Holds a booking result's type name and two optional attribute groups.
 */
package unnamed

data class Booking4(
  val __typename: String,
  val bookingResultAttributes: BookingResultAttributes?,
  val travelCompanionBookingItemResultAttributes: TravelCompanionBookingItemResultAttributes?
)
