/*
 * Departure date with an optional time of day, plus the product's offset date-time and time zone.
 */
package unnamed

import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime

data class DepartureDateTime3(
    val departureDate: LocalDate,
    val departureTime: LocalTime?,
    val productDateTime: OffsetDateTime,
    val productTimezone: ProductTimezone2
) {
    /**
     * Prints the label DepartureDateTime, not DepartureDateTime3.
     */
    override fun toString(): String =
        "DepartureDateTime(departureDate=$departureDate, departureTime=$departureTime, productDateTime=$productDateTime, productTimezone=$productTimezone)"
}
