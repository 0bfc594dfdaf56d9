package unnamed

import kotlinx.serialization.Serializable

/**
 * Both fields are required when decoding, since neither has a default.
 */
@Serializable(with = ThingsToDoCountResponseSerializer::class)
data class ThingsToDoCountResponse(
    val preciseCount: Int,
    val displayCount: String
) {
    companion object
}
