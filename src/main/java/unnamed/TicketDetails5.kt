/*
 * Holds one TicketType2 value; toString labels it TicketDetails, not TicketDetails5.
 */
package unnamed

data class TicketDetails5(
    val type: TicketType2
) {
    override fun toString(): String = "TicketDetails(type=$type)"
}
