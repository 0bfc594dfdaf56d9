/*
 * Holds a departure's optional local time, the product's offset date-time and its timezone.
 * toString prints it under the name DepartureDateTime.
 */
package unnamed

import java.time.LocalTime
import java.time.OffsetDateTime

data class DepartureDateTime4(
    val departureTime: LocalTime?,
    val productDateTime: OffsetDateTime,
    val productTimezone: ProductTimezone3,
) {
    override fun toString(): String =
        "DepartureDateTime(departureTime=$departureTime, productDateTime=$productDateTime, productTimezone=$productTimezone)"
}
