@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * success is nullable, so callers must treat null separately from false.
 */
@Serializable(with = CancelBookingResponseSerializer::class)
data class CancelBookingResponse(
    val success: Boolean?,
)
{
    // Used by CancelBookingResponseSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, success: Boolean?) : this(
        success = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, CancelBookingResponseSerializer.descriptor); success },
    )
}
