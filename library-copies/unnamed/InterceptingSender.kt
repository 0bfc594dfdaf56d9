// Library copy of Ktor client HttpSend's InterceptedSender (hands the next sender to the interceptor); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

internal class InterceptingSender(
    private val interceptor: suspend (MessageSender, OutgoingRequest) -> Any?,
    private val nextSender: MessageSender,
) : MessageSender {
    /**
     * Hands the next sender to the interceptor, which decides how to forward.
     */
    override suspend fun handle(attachedRequest: OutgoingRequest): Any? {
        return interceptor.invoke(nextSender, attachedRequest)
    }
}
