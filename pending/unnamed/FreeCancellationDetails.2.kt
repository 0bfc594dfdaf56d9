package unnamed

import java.time.OffsetDateTime

/**
 * Either value may be null; callers must handle both being absent.
 */
data class FreeCancellationDetails(
    val dueDateTimeForFreeCancellation: OffsetDateTime?,
    val cancellationTimezone: TimeZone?,
)
