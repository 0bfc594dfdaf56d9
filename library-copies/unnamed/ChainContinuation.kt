// Library copy of Apollo Kotlin's websocket network transport step that runs the SubscriptionWsProtocol receive loop; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

internal class ChainContinuation(private val host: GraphqlWsProtocol) {
    /**
     * Suspends until host.receiveLoop finishes and returns its result.
     */
    suspend operator fun invoke(): Any = host.receiveLoop()
}
