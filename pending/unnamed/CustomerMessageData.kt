package unnamed

import kotlinx.serialization.Serializable

/**
 * Both fields are required when decoding, and contentType is serialized first.
 */
@Serializable(with = CustomerMessageDataSerializer::class)
internal data class CustomerMessageData(
    val contentType: String,
    val data: ConfirmationData,
)
