// Library copy of the InMobile device-security SDK's custom-log API step (ServerURL and CustomLog checked for null or empty, then sent); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import com.inmobile.InvalidParameterException

class CustomLogSendAction(
    private val serverURL: String?,
    private val customLog: Map<String?, Any>?,
    private val creditCardAuthenticationServiceMobile: BiometricAuthGateway,
    private val clientId: String?,
    private val userAgent: Map<String?, Any>?
) {
    /**
     * serverURL and customLog must be non-null and non-empty; otherwise InvalidParameterException
     * is thrown before any service is touched. clientId and userAgent may be null.
     */
    suspend operator fun invoke(): Any? {
        if (serverURL == null || serverURL.isEmpty()) throw InvalidParameterException("ServerURL parameter is null or empty")
        if (customLog == null || customLog.isEmpty()) throw InvalidParameterException("CustomLog parameter is null or empty")
        // The signing service is configured with the URL before the registration client sends.
        BiometricAuthGateway.getSigningService(creditCardAuthenticationServiceMobile).configure(StringLambda(serverURL, 8))
        return BiometricAuthGateway.getRegistrationClient(creditCardAuthenticationServiceMobile).send(setOf<String>(), customLog, clientId, userAgent)
    }
}
