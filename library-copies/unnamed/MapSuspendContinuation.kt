// Library copy of the continuation of Apollo Kotlin's SubscriptionWsProtocol connection init; nothing in the app names it, out of the build: the build uses the library itself.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class MapSuspendContinuation(
    @JvmField val `this$0`: GraphqlWsProtocol?,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {
    @JvmField var scope: GraphqlWsProtocol? = null
    @JvmField var params: Map<*, *>? = null
    @JvmField var result: Any? = null
    @JvmField var label = 0

    override fun invokeSuspend(results: Any?): Any? {
        result = results
        // The sign bit of label marks this continuation as resuming; the lower bits keep the
        // suspension point.
        label = label or Int.MIN_VALUE
        // The outer instance is nullable here but asserted, so a null one throws
        // NullPointerException.
        return `this$0`!!.sendConnectionInit(this)
    }
}
