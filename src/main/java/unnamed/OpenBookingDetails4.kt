/*
 * A dial action that carries one booking id, with equality, hash and toString based on that id
 * alone; toString labels it OpenBookingDetails.
 */
package unnamed

class OpenBookingDetails4 : BaseDialAction {

    val bookingId: String

    constructor(bookingId: String) : super() {
        this.bookingId = bookingId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OpenBookingDetails4) {
            return false
        }
        if (bookingId != other.bookingId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return bookingId.hashCode()
    }

    override fun toString(): String {
        return ("OpenBookingDetails(bookingId=" + bookingId + ")")
    }
}
