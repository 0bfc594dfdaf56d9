@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The Models type also needs a serializer for this class's generated serializer to compile.
 */
@Serializable(with = MobileRiskModelResponseSerializer::class)
data class MobileRiskModelResponse(val data: Models) : RiskModelData
{
    // Used by MobileRiskModelResponseSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, data: Models?) : this(
        data = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, MobileRiskModelResponseSerializer.descriptor); data!! },
    )
}
