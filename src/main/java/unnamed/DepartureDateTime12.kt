/*
 * Departure date, optional time and product timezone.
 */
package unnamed

import java.time.LocalDate
import java.time.LocalTime

data class DepartureDateTime12(
    val departureDate: LocalDate,
    val departureTime: LocalTime?,
    val productTimezone: ProductTimezone10,
) {
    override fun hashCode(): Int {
        val dateHash = departureDate.hashCode() * 31
        val timeHash = (dateHash + (departureTime?.hashCode() ?: 0)) * 31
        // Only the timezone's zoneId enters the hash, and a null time adds 0.
        return productTimezone.zoneId.hashCode() + timeHash
    }
}
