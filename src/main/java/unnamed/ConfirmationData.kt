package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmationData(
    val type: String,
    val confirmationId: String,
    val message: String
)
