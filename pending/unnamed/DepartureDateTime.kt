@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import java.time.LocalTime
import java.time.OffsetDateTime
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * departureTime and operatorOpeningHours may be null; the other fields are always set.
 */
data class DepartureDateTime(
	val productDateTime: OffsetDateTime,
	val departureTime: LocalTime?,
	val productTimezone: ProductTimezone,
	val operatorOpeningHours: List<*>?,
)
{
	// Used by DepartureDateTimeSerializer: bit i of seen0 marks element i as read. A required element not read
	// throws MissingFieldException.
	// departureDate, timezone: the parent's element, which the parent takes from this class's parameters.
	@Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER")
	constructor(seen0: Int, departureDate: Any?, departureTime: LocalTime?, timezone: Any?) : this(
		departureTime = kotlin.run { if (0x7 != (seen0 and 0x7)) throwMissingFieldException(seen0, 0x7, DepartureDateTimeSerializer.descriptor); departureTime },
	)
}
