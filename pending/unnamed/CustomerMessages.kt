@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serialized as one object holding a single data field.
 */
@Serializable(with = CustomerMessagesSerializer::class)
data class CustomerMessages(
    val data: ItemListData
) : RiskModelData
{
    // Used by CustomerMessagesSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, data: ItemListData?) : this(
        data = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, CustomerMessagesSerializer.descriptor); data!! },
    )
}
