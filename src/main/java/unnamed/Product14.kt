package unnamed

// ticketDetails { type } of the bookings list's product, as TypeFieldAdapter2 reads it (not the
// booking detail's TicketDetails with its before-you-go notes).
import unnamed.TicketDetails3 as TicketDetails

class Product14(
    val title: ProductTitle,
    val defaultPhoto: ProductPhoto,
    val ticketDetails: TicketDetails?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Product14) return false
        if (title != other.title) return false
        if (defaultPhoto != other.defaultPhoto) return false
        if (ticketDetails != other.ticketDetails) return false

        return true
    }

    /**
     * Hashes the same three fields that equals compares, so equal products share a hash; a null
     * ticketDetails adds 0.
     */
    override fun hashCode(): Int {
        var result = 31 * title.hashCode()
        // For example, hashes 1 and 2 with a null ticket give 31 * (31 + 2) = 1023.
        result = 31 * (result + defaultPhoto.hashCode())
        result += ticketDetails?.hashCode() ?: 0
        return result
    }

    override fun toString(): String =
        "Product(" +
            "title=$title, " +
            "defaultPhoto=$defaultPhoto, " +
            "ticketDetails=$ticketDetails" +
            ")"
}
