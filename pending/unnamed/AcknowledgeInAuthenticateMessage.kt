package unnamed

import kotlinx.serialization.Serializable

/**
 * Serialized with a single field, data.
 */
@Serializable
data class AcknowledgeInAuthenticateMessage(
    val data: ConfirmationResponseData,
): MessageContent
