/*
 * Holds a departure date, an optional time and the product's time zone; toString prints it under
 * the name DepartureDateTime.
 */
package unnamed

import java.time.LocalDate
import java.time.LocalTime

data class DepartureDateTime10(
    val departureDate: LocalDate,
    val departureTime: LocalTime?,
    val productTimezone: ProductTimezone
) {
    override fun toString(): String =
        "DepartureDateTime(departureDate=$departureDate, departureTime=$departureTime, productTimezone=$productTimezone)"
}
