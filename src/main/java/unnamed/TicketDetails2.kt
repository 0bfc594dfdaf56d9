/*
 * Pairs before-you-go text items with a ticket type; toString prints it as TicketDetails.
 */
package unnamed

data class TicketDetails2(
    val beforeYouGo: List<TextData>,
    val type: TicketType2
) {
    override fun toString(): String = "TicketDetails(beforeYouGo=$beforeYouGo, type=$type)"
}
