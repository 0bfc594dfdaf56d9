@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ConfirmationDataSerializer::class)
data class ConfirmationData(
    val type: String,
    val confirmationId: String,
    val message: String
)
{
    // Used by ConfirmationDataSerializer: bit i of bitField0_ marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(bitField0_: Int, type: String?, confirmationId: String?, message: String?) : this(
        type = kotlin.run { if (0x7 != (bitField0_ and 0x7)) throwMissingFieldException(bitField0_, 0x7, ConfirmationDataSerializer.descriptor); type!! },
        confirmationId = confirmationId!!,
        message = message!!,
    )
}
