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
