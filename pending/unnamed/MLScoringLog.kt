@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Represents the data model for ML scoring log events.
 * [type] - String
 * [data] - ScoringData object
 */
@Serializable(with = MLScoringLogSerializer::class)
data class MLScoringLog(val type: String, val data: ScoringData)
{
    // Used by MLScoringLogSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, type: String?, data: ScoringData?) : this(
        type = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, MLScoringLogSerializer.descriptor); type!! },
        data = data!!,
    )
}
