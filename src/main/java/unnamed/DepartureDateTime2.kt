@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import java.time.LocalDate
import java.time.LocalTime
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * A booking's departure: the day, the time when the product has one, and the product's time zone
 * (the booking DTO's DepartureDateTime). DepartureDateTimeSerializer writes the keys departureDate,
 * departureTime and timezone.
 */
@Serializable(with = DepartureDateTimeSerializer::class)
data class DepartureDateTime2(
    val departureDate: LocalDate,
    val departureTime: LocalTime?,
    val productTimezone: ProductTimeZone,
) {
    // Used by DepartureDateTimeSerializer: bit i of seen0 marks element i as read. A required
    // element not read throws MissingFieldException.
    constructor(seen0: Int, departureDate: LocalDate?, departureTime: LocalTime?, productTimezone: ProductTimeZone?) : this(
        departureDate = kotlin.run { if (0x7 != (seen0 and 0x7)) throwMissingFieldException(seen0, 0x7, DepartureDateTimeSerializer.descriptor); departureDate!! },
        departureTime = departureTime,
        productTimezone = productTimezone!!,
    )
}
