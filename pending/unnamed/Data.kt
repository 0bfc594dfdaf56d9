package unnamed

import kotlinx.serialization.Serializable

/**
 * confirmationId and eventId may be absent as null; response is required.
 */
@Serializable
data class Data(
    val confirmationId: String?,
    val response: String,
    val eventId: String?
)
