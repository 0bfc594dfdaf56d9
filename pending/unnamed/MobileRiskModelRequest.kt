@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The single property serializes under the key "data".
 */
@Serializable(with = MobileRiskModelRequestSerializer::class)
data class MobileRiskModelRequest(
    val data: ModelData
) : MessageContent
{
    // Used by MobileRiskModelRequestSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, data: ModelData?) : this(
        data = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, MobileRiskModelRequestSerializer.descriptor); data!! },
    )
}
