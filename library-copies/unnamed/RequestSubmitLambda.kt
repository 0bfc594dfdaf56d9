// Library copy of the InMobile device-security SDK's initialization step (server config from the server keys, log setup, then the config fetch with the attributes; its BiometricAuthGateway is the SDK's entry point to the InMobile services); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import android.app.Application

class RequestSubmitLambda(
    val application: Application,
    val authGateway: BiometricAuthGateway,
    val eventSource: String,
    val eventMessage: ByteArray,
    val messageType: String,
    val severity: String,
    val attributes: Map<String, Any>
) {
    /**
     * Sends the log before fetching config with the attributes, and returns whatever fetchConfig
     * returns.
     */
    suspend operator fun invoke(
        scope: CoroutineScope2
    ): Any? {
        application.wrapContext()
        val authTokenProvider = authGateway.getAuthenticator()
        val config = ServerKeysDeserializer.create(
            authTokenProvider,
            eventSource,
            eventMessage,
            messageType,
            null,
            severity
        )
        ApiRepository.factory.sendLog(application, config = config)

        val apiFactory = authGateway.getRegistrationClient()
        return ApiRepository.fetchConfig(apiFactory, attributes)
    }

}
