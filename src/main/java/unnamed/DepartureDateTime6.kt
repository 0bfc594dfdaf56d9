package unnamed

import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime

/**
 * A travel information's departure (ProductDateTimeAdapter reads it): the product's date-time, its
 * time zone, the date, and a time that may be absent.
 */
data class DepartureDateTime6(
    val productDateTime: OffsetDateTime,
    val productTimezone: ZoneIdInput,
    val departureDate: LocalDate,
    val departureTime: LocalTime?,
)
