package unnamed

/**
 * Wraps a ticket type and bases equality, hash code and string form on that one value, so two
 * instances with equal types are equal.
 */
class TicketDetails4(val type: TicketType2) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TicketDetails4) return false

        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    /**
     * The string prints as TicketDetails(type=...).
     */
    override fun toString(): String = "TicketDetails(" +
        "type=$type" +
    ")"
}
