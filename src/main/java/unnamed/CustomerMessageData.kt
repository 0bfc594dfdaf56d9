@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Both fields are required when decoding, and contentType is serialized first.
 */
@Serializable(with = CustomerMessageDataSerializer::class)
data class CustomerMessageData(
    val contentType: String,
    val data: ConfirmationData,
)
{
    // Used by CustomerMessageDataSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, contentType: String?, data: ConfirmationData?) : this(
        contentType = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, CustomerMessageDataSerializer.descriptor); contentType!! },
        data = data!!,
    )
}
