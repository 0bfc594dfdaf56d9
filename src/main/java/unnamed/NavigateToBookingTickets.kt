/*
 * An action value holding one booking id. Its equality, hash code and text form depend only on
 * that id.
 */
package unnamed

data class NavigateToBookingTickets(val bookingId: String) : BaseDialAction() {

    override
    fun equals(other: Any?): Boolean {
        if (this === other) return true;
        if (other !is NavigateToBookingTickets) return false;

        val otherAction = other;
        if (this.bookingId != otherAction.bookingId) return false;
        return true
    }

    override fun hashCode(): Int {
        return this.bookingId.hashCode();
    }

    /**
     * Builds text such as NavigateToBookingTickets(bookingId=b1) by appending the id and a closing
     * parenthesis.
     */
    override fun toString(): String {
        val sb = StringBuilder("NavigateToBookingTickets(bookingId=");
        val charSequence = this.bookingId;
        sb.append(charSequence);
        sb.append(')')
        return sb.toString()
    }
}
