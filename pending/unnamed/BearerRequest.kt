/*
 * Decodes a Base64 client token into JSON and keeps its configUrl and authorizationFingerprint,
 * which the Request4 overrides then return. A token whose decoded JSON can't be parsed, or that
 * lacks either key, makes the constructor throw InvalidArgumentException.
 */
package unnamed

import android.util.Base64
import com.braintreepayments.api.core.InvalidArgumentException
import org.json.JSONException
import org.json.JSONObject

class BearerRequest(clientTokenString: String) : Request4(clientTokenString) {
    @JvmField
    val configUrl: String
    @JvmField
    val authorizationFingerprint: String
    @JvmField
    val fingerprint: String

    init {
        try {
            val clientToken = Base64.decode(clientTokenString, Base64.DEFAULT)
            // The decoded bytes are read as UTF-8 text before being parsed as JSON.
            val json = JSONObject(clientToken.toString(Charsets.UTF_8))

            configUrl = json.getString("configUrl")
            authorizationFingerprint = json.getString("authorizationFingerprint")
            // fingerprint is the same string as authorizationFingerprint, so getFingerprint
            // returns the authorization fingerprint.
            fingerprint = authorizationFingerprint
            extractCustomerId(fingerprint)
        } catch (ignored: NullPointerException) {
            throw InvalidArgumentException("Client token was invalid")
        } catch (ignored: JSONException) {
            throw InvalidArgumentException("Client token was invalid")
        }
    }

    override fun getConfigUrl(): String {
        return configUrl
    }

    override fun getFingerprint(): String {
        return fingerprint
    }
}
