// Library copy of the InMobile device-security SDK's InAuthenticate message request step (the default value, or the message id when it is null, handed to BiometricAuthGateway); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

class ResolveUrlCoroutine(
    private val requestExecutor: BiometricAuthGateway,
    private val key: String,
    private val requestSource: InAuthenticateMessage,
    private val value: String,
    private val tag: String,
    private val defaultValue: String?
) {
    /**
     * When defaultValue is null, the request's messageId is passed in its place.
     */
    suspend operator fun invoke() = requestExecutor.dispatch(
        key,
        requestSource,
        value,
        tag,
        defaultValue ?: requestSource.messageId
    )
}
