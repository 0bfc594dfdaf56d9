package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = ConfirmationDataSerializer::class)
data class ConfirmationData(
    val type: String,
    val confirmationId: String,
    val message: String
)
