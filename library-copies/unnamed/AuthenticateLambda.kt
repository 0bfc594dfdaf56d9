// Library copy of the InMobile device-security SDK's InAuthenticate message API step (the message checked for null, then handed on); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import com.inmobile.InvalidParameterException

class AuthenticateLambda(
    private val authMessage: InAuthenticateMessage?,
    private val service: BookingSource,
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
