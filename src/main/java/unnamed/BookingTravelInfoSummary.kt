/*
 * Serializable holder for a single departure date-time value, nothing else.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class BookingTravelInfoSummary(
    val departureDateTime: DepartureDateTime2,
)
