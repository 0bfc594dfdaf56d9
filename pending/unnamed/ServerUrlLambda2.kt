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
