/*
 * A departure date with an optional time and the product's time zone.
 */
package unnamed

import java.time.LocalDate
import java.time.LocalTime

data class DepartureDateTime9(
    val departureDate: LocalDate,
    val departureTime: LocalTime?,
    val productTimezone: ProductTimezone6
) {
    /**
     * The printed name is DepartureDateTime, without the 9 suffix.
     */
    override fun toString(): String =
        "DepartureDateTime(departureDate=$departureDate, departureTime=$departureTime, productTimezone=$productTimezone)"
}
