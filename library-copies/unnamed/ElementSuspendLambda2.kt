// Library copy of Apollo Kotlin's websocket network transport lambda that runs the SubscriptionWsProtocol receive loop; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.jvm.internal.Ref

/**
 * Runs the receive loop of the protocol held in [element].
 */
class ElementSuspendLambda2(
    private val element: Ref.ObjectRef<*>,
) {
    /**
     * The cast throws ClassCastException unless element holds a GraphqlWsProtocol.
     */
    suspend operator fun invoke() {
        val self = element.element as GraphqlWsProtocol
        GraphqlWsProtocol.receiveLoop(self)
    }
}
