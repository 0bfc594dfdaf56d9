/*
 * Serializable response pairing a conversation reference with its returned message, under a fixed
 * serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.velvizo.android.aiassistant.data.dtos.SendProductNimbusMessageResponse")
data class SendProductNimbusMessageResponse(
    val conversationRef: String,
    val message: NimbusMessage,
)
