package unnamed

import kotlinx.serialization.Serializable

/**
 * success is nullable, so callers must treat null separately from false.
 */
@Serializable(with = CancelBookingResponseSerializer::class)
data class CancelBookingResponse(
    val success: Boolean?,
)
