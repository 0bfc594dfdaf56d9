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
