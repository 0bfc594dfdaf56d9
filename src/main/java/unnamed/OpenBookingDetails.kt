/*
 * A BookingViewEvent that carries a booking id. Its equals, hashCode and toString depend only on
 * that id, so two events with the same id compare equal.
 */
package unnamed

public class OpenBookingDetails(
  public val bookingId: kotlin.String,
) : BookingViewEvent() {
  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is OpenBookingDetails) return false

    if (bookingId != other.bookingId) return false

    return true
  }

  override fun hashCode(): kotlin.Int = bookingId.hashCode()

  override fun toString(): kotlin.String = "OpenBookingDetails(bookingId=$bookingId)"
}
