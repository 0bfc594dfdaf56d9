/*
 * Holds when free cancellation ends and its timezone, and either may be null.
 */
package unnamed

import java.time.OffsetDateTime

data class FreeCancellationDetails(
    val dueDateTimeForFreeCancellation: OffsetDateTime?,
    val cancellationTimezone: CancellationTimezone?,
)
