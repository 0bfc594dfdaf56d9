/*
 * Continuation for ResponseMapper5's suspending emit: on resumption it saves the outcome, sets the
 * label flag and calls emit again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResponseMapper5Continuation(
    @JvmField val owner: ResponseMapper5,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Flags the resumption so the owner continues its suspended call.
        label = label or Int.MIN_VALUE
        // Returns whatever emit returns, which is either the suspension marker or the finished
        // result.
        return owner.emit(null, this)
    }
}
