@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Both fields are required when decoding, since neither has a default.
 */
@Serializable(with = ThingsToDoCountResponseSerializer::class)
data class ThingsToDoCountResponse(
    val preciseCount: Int,
    val displayCount: String
) {
    // Used by ThingsToDoCountResponseSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, preciseCount: Int?, displayCount: String?) : this(
        preciseCount = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, ThingsToDoCountResponseSerializer.descriptor); preciseCount!! },
        displayCount = displayCount!!,
    )

    companion object
}
