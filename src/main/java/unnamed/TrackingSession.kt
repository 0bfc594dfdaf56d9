package unnamed

import kotlinx.serialization.Serializable

/**
 * id is required, so input without it fails to decode.
 */
@Serializable
data class TrackingSession(val id: String)
