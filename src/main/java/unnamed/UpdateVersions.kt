@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = UpdateVersionsSerializer::class)
data class UpdateVersions(
    val minimumVersion: String,
    val recommendedVersion: String
) {
    // Used by UpdateVersionsSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, minimumVersion: String?, recommendedVersion: String?) : this(
        minimumVersion = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, UpdateVersionsSerializer.descriptor); minimumVersion!! },
        recommendedVersion = recommendedVersion!!,
    )

    /**
     * Declared empty so extension functions can be attached to UpdateVersions.Companion.
     */
    companion object
}
