/*
 * Ticket filter carrying a list of tag ID strings.
 */
package unnamed

data class TagIds(val ids: List<String>) : TicketFilter()
