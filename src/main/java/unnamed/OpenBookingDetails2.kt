/*
 * A booking action that carries a booking id, where two instances are equal exactly when their ids
 * match.
 */
package unnamed

class OpenBookingDetails2(val bookingId: String) : BookingAction2() {

  override fun equals(other: Any?) =
    this === other || (other is OpenBookingDetails2
        && bookingId == other.bookingId)

  override fun hashCode(): Int = bookingId.hashCode()

  override fun toString(): String = "OpenBookingDetails(bookingId=$bookingId)"
}
