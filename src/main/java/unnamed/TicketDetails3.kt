/*
 * Holds one ticket type as a value compared by content.
 */
package unnamed

data class TicketDetails3(
    val type: TicketType2
)
