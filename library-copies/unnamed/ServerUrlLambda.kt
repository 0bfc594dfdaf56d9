// Library copy of the InMobile device-security SDK's API step that checks the ServerURL for null or empty, then runs the request; nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import com.inmobile.InvalidParameterException

class ServerUrlLambda(private val gateway: BiometricAuthGateway, private val serverUrl: String?) {
    suspend operator fun invoke(): Any? {
        // Null and empty URLs are rejected before the gateway is called; the check also
        // smart-casts serverUrl to non-null.
        if (serverUrl.isNullOrEmpty())
            throw InvalidParameterException("ServerURL parameter is null or empty")
        return gateway.runSuspendAction(serverUrl)
    }
}
