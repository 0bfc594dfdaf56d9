/*
 * Data class pairing a product's offset date-time and timezone with a departure date and optional
 * time.
 */
package unnamed

import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime

data class DepartureDateTime5(
    val productDateTime: OffsetDateTime,
    val productTimezone: ProductTimezone4,
    val departureDate: LocalDate,
    val departureTime: LocalTime?
) {
    /**
     * The printed name is DepartureDateTime; equals and hashCode stay generated over all four
     * fields.
     */
    override fun toString(): String =
        "DepartureDateTime(productDateTime=" + productDateTime + ", productTimezone=" + productTimezone +
            ", departureDate=" + departureDate + ", departureTime=" + departureTime + ")"
}
