/*
 * Continuation frame for a suspending call into ResponseMapper4.emit. When resumed, it stores the
 * result, sets the sign bit of label to mark the frame as resumed, and re-enters emit with itself
 * as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation(
    @JvmField val mapper: ResponseMapper4,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>) = result
        .also {
            this.result = it
            label = label or Int.MIN_VALUE
        }
        .run { mapper.emit(null, this@SuspendContinuation) }
}
