@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializable message content that carries a single DeviceData payload.
 */
@Serializable(with = DataSerializer::class)
data class GdisApplicationObject(
    val data: DeviceData
): MessageContent
{
    // Used by DataSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, data: DeviceData?) : this(
        data = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, DataSerializer.descriptor); data!! },
    )
}
