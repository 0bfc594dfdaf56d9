/*
 * Holds a departure's date and optional time, with the product's offset date-time, timezone and
 * optional opening hours.
 */
package unnamed

import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime

public data class DepartureDateTime7(
    public val departureDate: LocalDate,
    public val departureTime: LocalTime?,
    public val productDateTime: OffsetDateTime,
    public val productTimezone: ProductTimezone,
    public val operatorOpeningHours: List<OperatorOpeningHour>?,
)
