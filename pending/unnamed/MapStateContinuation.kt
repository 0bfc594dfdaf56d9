/*
 * Continuation resuming GraphQlWebSocketProtocol.sendConnectionInit: invokeSuspend stores the
 * result, sets the top bit of stateBits, then calls sendConnectionInit again passing itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class MapStateContinuation(
    val owner: GraphQlWebSocketProtocol,
    completion: ContinuationImpl?
) :
    ContinuationImpl(completion) {
    var resultMap: Map<*, *>? = null
    var result: Any? = null
    var stateBits = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        stateBits = stateBits or Int.MIN_VALUE
        return owner.sendConnectionInit(this)
    }
}
