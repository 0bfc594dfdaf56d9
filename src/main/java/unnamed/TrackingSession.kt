@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * id is required, so input without it fails to decode.
 */
@Serializable(with = TrackingSessionSerializer::class)
data class TrackingSession(val id: String)
{
    // Used by TrackingSessionSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, id: String?) : this(
        id = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, TrackingSessionSerializer.descriptor); id!! },
    )
}
