package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = UpdateVersionsSerializer::class)
data class UpdateVersions(
    val minimumVersion: String,
    val recommendedVersion: String
) {
    /**
     * Declared empty so extension functions can be attached to UpdateVersions.Companion.
     */
    companion object
}
