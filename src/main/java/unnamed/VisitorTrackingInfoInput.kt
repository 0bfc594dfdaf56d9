/*
 * Records which entity was visited and when, as a timestamp with offset.
 */
package unnamed

import java.time.OffsetDateTime

data class VisitorTrackingInfoInput(val entityId: String, val visitedAt: OffsetDateTime)
