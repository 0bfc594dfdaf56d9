package unnamed

/**
 * Forwards the frame, envelope and metadata to [bundle] together with the envelope's message id.
 */
class ResourceRequestLambda(
    private val bundle: BiometricAuthGateway,
    private val frame: String,
    private val envelope: InAuthenticateMessage,
    private val metadata: String,
) {
    /**
     * The message id is read only when this runs; the other arguments pass through exactly as
     * held.
     */
    suspend operator fun invoke(): Any? {
        val seq = envelope.messageId
        return bundle.dispatch(108124, frame, envelope, metadata, null, seq)
    }
}
