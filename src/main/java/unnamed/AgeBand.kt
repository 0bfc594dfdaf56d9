/*
 * Age band with its age limits and the allowed count per booking.
 */
package unnamed

data class AgeBand(
    val ageBand: AgeBand3,
    val minAge: Int,
    val maxAge: Int,
    val minPerBooking: Int,
    val maxPerBooking: Int
)
