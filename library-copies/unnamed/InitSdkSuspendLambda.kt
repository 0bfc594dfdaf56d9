// Library copy of the InMobile device-security SDK's initialization step (server config from the server keys, log setup, then the registration client's call; its BiometricAuthGateway is the SDK's entry point to the InMobile services); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import android.app.Application
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class InitSdkSuspendLambda(
    private val application: Application,
    private val endpoint: String,
    private val holder: BiometricAuthGateway,
    private val token: String,
    private val payload: ByteArray,
    private val locale: String,
    private val region: String,
    private val headers: Map<String, String>,
    private val debugEnabled: Boolean,
    private val sessionId: String,
) {

    /**
     * The steps run in this order: wrap the context, build the config from the holder's
     * authenticator, send the log, then make the registration call. The result is whatever that
     * call returns or resumes with.
     */
    suspend operator fun invoke(): Any? {
        VelvizoUiHelpers2.wrapContext(application)
        val authGateway = holder.authenticator
        val serverConfig = ServerKeysDeserializer.create(
            serverKeys = authGateway,
            clientId = token,
            secret = payload,
            env = locale,
            certificate = endpoint,
            region = region,
        )
        ApiRepository.factory.sendLog(
            config = serverConfig,
            context = application,
            region = endpoint,
        )

        val activator = holder.registrationClient
        // Selector-based entry point; takes the continuation last and may suspend
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            activator.invokeInternal(57517, headers, debugEnabled, sessionId, continuation)
        }
    }
}
