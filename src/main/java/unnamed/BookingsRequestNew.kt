/*
 * Request value pairing a booking status group with a list of included associations. Equality and
 * hash use both fields, and the list is compared by its contents.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingStatusGroup

class BookingsRequestNew(
  val statusGroup: BookingStatusGroup,
  val includedBookingAssociations: List<*>
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BookingsRequestNew) return false
    if (this.statusGroup != other.statusGroup) return false
    if (!(this.includedBookingAssociations == other.includedBookingAssociations)) return false
    return true
  }

  /**
   * The status hash times 31 plus the list hash, so equal lists in equal order give equal hashes.
   */
  override fun hashCode(): Int = this.statusGroup.hashCode() * 31 + this.includedBookingAssociations.hashCode()

  override fun toString(): String = appendList(StringBuilder("BookingsRequestNew(statusGroup=").append(this.statusGroup).append(", includedBookingAssociations="), this.includedBookingAssociations, ')')
}
