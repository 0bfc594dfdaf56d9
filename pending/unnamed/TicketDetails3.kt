package unnamed

/**
 * Holds one ticket type per details object.
 */
data class TicketDetails(
    val type: TicketType2
)
