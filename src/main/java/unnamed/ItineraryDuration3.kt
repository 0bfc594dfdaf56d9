/*
 * A ticket filter holding a list of nullable duration strings.
 */
package unnamed

data class ItineraryDuration(
  val durations: List<String?>
) : TicketFilter()
