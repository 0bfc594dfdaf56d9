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
