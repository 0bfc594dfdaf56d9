package unnamed

import kotlinx.serialization.Serializable

/**
 * Serialized as one object holding a single data field.
 */
@Serializable(with = CustomerMessagesSerializer::class)
data class CustomerMessages(
    val data: ItemListData
) : RiskModelData
