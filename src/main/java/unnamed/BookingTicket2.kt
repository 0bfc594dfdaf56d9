/*
 * Holds a __typename string with booking ticket attributes; two instances are equal only when both
 * fields are equal.
 */
package unnamed

public class BookingTicket2(
    public val __typename: String,
    public val bookingTicketResultAttributes: BookingTicketAttributes,
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookingTicket2) return false
        if (__typename != other.__typename) return false
        if (bookingTicketResultAttributes != other.bookingTicketResultAttributes) return false
        return true
    }

    /**
     * The hash starts from __typename and mixes in the attributes with multiplier 31, covering the
     * same two fields that equals checks.
     */
    public override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = result * 31 + bookingTicketResultAttributes.hashCode()
        return result
    }

    /**
     * The printed form opens with Ticket( rather than the class name.
     */
    public override fun toString(): String =
        "Ticket(__typename=" + __typename + ", bookingTicketResultAttributes=" + bookingTicketResultAttributes + ")"
}
