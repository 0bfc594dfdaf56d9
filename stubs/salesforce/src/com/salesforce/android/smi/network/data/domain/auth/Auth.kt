// Stand-in for the Salesforce in-app messaging SDK's access token (the SDK is not served by any
// registry here): the raw JWT the messaging service issued, its refresh token and the last event id
// seen. parseJwt reads the token's claims from its payload part (JWT format: base64url JSON).
package com.salesforce.android.smi.network.data.domain.auth

import android.util.Base64
import org.json.JSONObject

class Auth(
    val rawJwt: String,
    val claims: Claims,
    val refreshToken: String,
    val lastEventId: String?,
    private val authenticated: Boolean,
) {
    /** The claims the app reads: when the token was issued (seconds since the epoch, 0 if absent). */
    data class Claims(val issuedAt: Long)

    fun isAuthenticated(): Boolean = authenticated

    companion object {
        /** Fails with IllegalArgumentException when [jwt] is not a JWT. */
        @JvmStatic
        fun parseJwt(
            jwt: String,
            refreshToken: String,
            lastEventId: String? = null,
            isAuthenticated: Boolean,
        ): Auth {
            val parts = jwt.split('.')
            require(parts.size >= 2) { "Not a JWT" }
            val payload = String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP))
            val claims = Claims(JSONObject(payload).optLong("iat", 0L))
            return Auth(jwt, claims, refreshToken, lastEventId, isAuthenticated)
        }
    }
}
