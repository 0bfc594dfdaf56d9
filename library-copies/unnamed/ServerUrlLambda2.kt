// Library copy of the InMobile device-security SDK's API step that checks the ServerURL for null, then hands it on with the session id; nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import com.inmobile.InvalidParameterException

/**
 * Passes the server URL and session id to the gateway; fails when the server URL is missing.
 */
class ServerUrlLambda2(
    private val repository: BiometricAuthGateway,
    private val serverUrl: String?,
    private val sessionId: String
) {
    suspend fun invoke(): Map<Any, Any> {
        if (serverUrl != null) {
            repository.dispatch(71338, sessionId, serverUrl)
            // Success always yields an empty map; the only failure path is the exception below.
            return emptyMap()
        } else {
            throw InvalidParameterException("ServerURL parameter is null or empty")
        }
    }
}
