@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Neither field has a default, so input missing either one fails to decode.
 */
@Serializable(with = ProcessDataSerializer::class)
data class ProcessData(
    val pid: Int,
    val uuid: String
)
{
    // Used by ProcessDataSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, pid: Int?, uuid: String?) : this(
        pid = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, ProcessDataSerializer.descriptor); pid!! },
        uuid = uuid!!,
    )
}
