/*
 * Wraps an incoming message with its id, timestamp and customer payload, exposing payload fields
 * through getters. It decodes the body only when the content type is exactly
 * application/inauthenticate.
 */
package unnamed

import android.util.Base64
import kotlin.text.Charsets
import kotlinx.serialization.Serializable

@Serializable(with = InAuthenticateMessageSerializer::class)
data class InAuthenticateMessage(
    val messageId: String,
    val timeStamp: Long = 0L,
    val customerMessage: CustomerMessage
) {
    val text: String
        get() = customerMessage.data.data.text

    val contentType: String
        get() = customerMessage.data.contentType

    val sentAt
        get() = TimeStamps.convert(timeStamp)

    val customerMessageId: String
        get() = customerMessage.id

    fun messageType(): String {
        return customerMessage.messageType
    }

    fun decodedBody(): String? {
        if (customerMessage.data.contentType == "application/inauthenticate") {
            // Flag 2 is Base64.NO_WRAP. The decoded bytes are read as UTF-8.
            return String(Base64.decode(customerMessage.data.data.data, 2), Charsets.UTF_8)
        }
        return null
    }
}
