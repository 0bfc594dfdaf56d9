package unnamed

import com.inmobile.InvalidParameterException

class AuthenticateLambda(
    private val authMessage: InAuthenticateMessage?,
    private val service: BiometricAuthGateway,
    private val clientId: String,
    private val authMessageKey: String,
    private val nonce: String
) {
    suspend operator fun invoke(): Any? {
        // A null message fails here with InvalidParameterException, before anything is dispatched.
        if (authMessage == null) {
            throw InvalidParameterException("InAuthenticateMessage is null or empty")
        }
        return service.dispatch(
            23006, authMessage, clientId,
            authMessageKey, nonce
        )
    }
}
