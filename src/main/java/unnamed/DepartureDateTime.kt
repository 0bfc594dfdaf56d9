package unnamed

import java.time.LocalTime
import java.time.OffsetDateTime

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
    /** The compiled selections read the schema type through it (BookingConfirmationListQueryTypes). */
    companion object
}
