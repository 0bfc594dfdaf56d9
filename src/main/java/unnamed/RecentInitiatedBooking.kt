/*
 * Holds an optional timestamp, tour date and destination.
 */
package unnamed

import java.time.LocalDate
import java.time.OffsetDateTime

data class RecentInitiatedBooking(
    val factDateTime: OffsetDateTime?,
    val tourDate: LocalDate?,
    val destination: Destination8?
)
