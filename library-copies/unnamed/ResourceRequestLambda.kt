// Library copy of the InMobile device-security SDK's InAuthenticate message request step (frame, message and metadata handed to BiometricAuthGateway with the message id); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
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
