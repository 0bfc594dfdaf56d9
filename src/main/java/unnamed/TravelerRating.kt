/*
 * A TicketFilter with optional from and to values, either of which may be null.
 */
package unnamed

data class TravelerRating(
    val from: Int?,
    val to: Int?,
) : TicketFilter()
