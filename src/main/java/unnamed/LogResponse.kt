@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializable wrapper exposing the transaction payload under the data key.
 */
@Serializable(with = LogResponseSerializer::class)
data class LogResponse(
    val data: TransactionData
) : RiskModelData
{
    // Used by LogResponseSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, data: TransactionData?) : this(
        data = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, LogResponseSerializer.descriptor); data!! },
    )
}
