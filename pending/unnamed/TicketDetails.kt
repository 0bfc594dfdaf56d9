package unnamed

/**
 * ArrayList is mutable, so equals and hashCode follow later changes.
 */
data class TicketDetails(val beforeYouGo: ArrayList<TicketBeforeYouGo>, val type: TicketType)
