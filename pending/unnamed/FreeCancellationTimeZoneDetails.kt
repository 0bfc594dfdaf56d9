package unnamed

import java.time.OffsetDateTime

/**
 * Either value may be null; callers must handle both being absent.
 */
data class FreeCancellationTimeZoneDetails(
    val dueDateTimeForFreeCancellation: OffsetDateTime?,
    val cancellationTimezone: CancellationTimezone?,
)
