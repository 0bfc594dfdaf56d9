package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = CustomerMessagesDataSerializer::class)
data class ItemListData(val items: List<CustomerMessagesData>) {
    /**
     * Prints as Data(...) instead of ItemListData(...), so log output does not show the class
     * name.
     */
    override fun toString(): String = "Data(items=$items)"
}
