/*
 * Holds a departure date, an optional time and the product timezone; toString prints them as
 * DepartureDateTime.
 */
package unnamed

import java.time.LocalDate
import java.time.LocalTime

data class DepartureDateTime8(
    val departureDate: LocalDate,
    val departureTime: LocalTime?,
    val productTimezone: ProductTimezone8
) {
    override fun toString(): String =
        "DepartureDateTime(departureDate=" + departureDate + ", departureTime=" + departureTime +
            ", productTimezone=" + productTimezone + ")"
}
