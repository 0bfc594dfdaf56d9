package unnamed

import kotlinx.serialization.json.Json
import com.velvizo.android.viatorwebbridge.PaymentData

object PaymentDataMapper {

    /**
     * Built on first use. ignoreUnknownKeys affects only decoding, not the encode below.
     */
    val serializer = lazy {
        Json {
            ignoreUnknownKeys = true
        }
    }

    /**
     * Converts the given [actionData] payment data to a JSON string.
     *
     * @return the serialized JSON string, or null if serialization fails
     */
    fun toJson(actionData: PaymentData): String? {
        return try {
            logDebug(actionData.toString(), "PaymentDataMapper")
            serializer.value.encodeToString(PaymentData.serializer(), actionData)
        } catch (throwable: Throwable) {
            logThrowableError("PaymentDataMapper", throwable)
            null
        }
    }
}
