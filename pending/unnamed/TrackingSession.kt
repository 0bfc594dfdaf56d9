package unnamed

import kotlinx.serialization.Serializable

/**
 * id is required, so input without it fails to decode.
 */
@Serializable(with = TrackingSessionSerializer::class)
data class TrackingSession(val id: String)
