/*
 * Holds a product's offset date-time and timezone with a departure date and optional time.
 */
package unnamed

import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime

data class DepartureDateTime11(
    val productDateTime: OffsetDateTime,
    val productTimezone: ProductTimezone9,
    val departureDate: LocalDate,
    val departureTime: LocalTime?
)
