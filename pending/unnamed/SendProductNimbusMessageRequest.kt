package unnamed

/**
 * conversationRef may be null; productCode and message are always required.
 */
@mhh
public data class SendProductNimbusMessageRequest(
    public val conversationRef: String?,
    public val productCode: String,
    public val message: String
)
