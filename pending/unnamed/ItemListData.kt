@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = CustomerMessagesDataSerializer::class)
data class ItemListData(val items: List<InAuthenticateMessage>) {
    // Used by CustomerMessagesDataSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, items: List<*>?) : this(
        items = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, CustomerMessagesDataSerializer.descriptor); items as List<InAuthenticateMessage> },
    )

    /**
     * Prints as Data(...) instead of ItemListData(...), so log output does not show the class
     * name.
     */
    override fun toString(): String = "Data(items=$items)"
}
