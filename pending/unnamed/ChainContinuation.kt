package unnamed

internal class ChainContinuation(private val host: GraphqlWsProtocol) {
    /**
     * Suspends until host.receiveLoop finishes and returns its result.
     */
    suspend operator fun invoke(): Any = host.receiveLoop()
}
