// Library copy of the InMobile device-security SDK's API step that checks the ServerURL for null or empty, then runs the request with headers and access token; nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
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
