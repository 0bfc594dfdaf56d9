@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Both fields are required strings; createdOn is kept as text and never parsed here.
 */
@Serializable(with = BatchRecordDataSerializer::class)
data class BatchRecordData(
    val message: String,
    val createdOn: String
)
{
    // Used by BatchRecordDataSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, message: String?, createdOn: String?) : this(
        message = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, BatchRecordDataSerializer.descriptor); message!! },
        createdOn = createdOn!!,
    )
}
