/*
 * Records a VisitType for an entity id at an offset date-time.
 */
package unnamed

import java.time.OffsetDateTime

data class UserActivityRecord(val entityId: String, val date: OffsetDateTime, val visit: VisitType)
