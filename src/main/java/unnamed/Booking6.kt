/*
 * Holds a typename and an optional booking result; toString labels it Booking.
 */
package unnamed

data class Booking6(
  val __typename: String,
  val onBookingItemResult: InvitationBookingItemResult?
) {
  override fun toString(): String =
    "Booking(__typename=$__typename, onBookingItemResult=$onBookingItemResult)"
}
