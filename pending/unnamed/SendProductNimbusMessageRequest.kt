package unnamed

import kotlinx.serialization.Serializable
/**
 * conversationRef may be null; productCode and message are always required.
 */
@Serializable(with = SendProductNimbusMessageRequestSerializer::class)
public data class SendProductNimbusMessageRequest(
    public val conversationRef: String?,
    public val productCode: String,
    public val message: String
)
