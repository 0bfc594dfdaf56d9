package unnamed

import java.time.OffsetDateTime
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization has no built-in serializer for java.time types, so date names its own.
 */
@Serializable(with = UserActivitySerializer::class)
data class UserActivity(
    val entityId: String,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val date: OffsetDateTime,
    val visit: UserActivityVisit
)
