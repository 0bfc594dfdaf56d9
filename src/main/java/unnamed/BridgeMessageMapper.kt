/*
 * Decodes a JSON string into a BridgeMessage after logging the raw input; the lazily built Json
 * ignores unknown keys, and any error thrown is logged and returned as null.
 */
package unnamed

import com.velvizo.android.viatorwebbridge.BridgeMessage
import kotlinx.serialization.json.Json

object BridgeMessageMapper {

    val json by lazy {
        Json {
            ignoreUnknownKeys = true
        }
    }

    fun fromJson(jsonMessage: String): BridgeMessage? {
        return try {
            logDebug(message = jsonMessage, tag = "BridgeMessageMapper")
            json.decodeFromString(BridgeMessage.serializer(), jsonMessage)
        } catch (ex: Throwable) {
            logThrowableError(tag = "BridgeMessageMapper", throwable = ex)
            null
        }
    }
}
