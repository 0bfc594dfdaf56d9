@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendInvokeContinuation3(
    val objectValue: BookingResponseTransformer,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Flag the continuation as resumed so the owner's state machine picks up the stored result.
        this.label = this.label or Int.MIN_VALUE
        // This re-enters transform with this continuation; the first argument is null on resume.
        return objectValue.transform(null, this)
    }
}
