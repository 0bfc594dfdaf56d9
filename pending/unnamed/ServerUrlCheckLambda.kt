package unnamed

import com.inmobile.InvalidParameterException

class ServerUrlCheckLambda(
    private val gateway: BiometricAuthGateway,
    private val serverUrl: String?,
    private val accessToken: String?,
    private val headers: List<*>?
) : suspend (Any?) -> Any? {
    /**
     * A null or empty serverUrl throws InvalidParameterException before the gateway is called. The
     * scope argument is ignored.
     */
    override suspend fun invoke(scope: Any?): Any? =
        if (serverUrl == null || serverUrl.isEmpty()) throw InvalidParameterException("ServerURL parameter is null or empty") else gateway.runSuspendAction(
            serverUrl,
            headers,
            accessToken = accessToken
        )
}
