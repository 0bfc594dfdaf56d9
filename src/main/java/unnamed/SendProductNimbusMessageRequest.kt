@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
/**
 * conversationRef may be null; productCode and message are always required.
 */
@Serializable(with = SendProductNimbusMessageRequestSerializer::class)
public data class SendProductNimbusMessageRequest(
    public val conversationRef: String?,
    public val productCode: String,
    public val message: String
)
{
    // Used by SendProductNimbusMessageRequestSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, conversationRef: String?, productCode: String?, message: String?) : this(
        conversationRef = kotlin.run { if (0x7 != (seen0 and 0x7)) throwMissingFieldException(seen0, 0x7, SendProductNimbusMessageRequestSerializer.descriptor); conversationRef },
        productCode = productCode!!,
        message = message!!,
    )
}
