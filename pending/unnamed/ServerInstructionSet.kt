@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * With kotlinx.serialization, the payload sits under the key "data".
 */
@Serializable(with = ServerInstructionSetSerializer::class)
data class ServerInstructionSet(
    val data: LicensedSettings,
) : RiskModelData
{
    // Used by ServerInstructionSetSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, data: LicensedSettings?) : this(
        data = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, ServerInstructionSetSerializer.descriptor); data!! },
    )
}
