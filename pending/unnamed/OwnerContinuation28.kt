/*
 * Continuation for ResponseMapper.emit. On resumption it stores the delivered result in result and
 * sets the top bit of isRunning. It then calls emit again with a null argument and itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class OwnerContinuation28(
    val owner: ResponseMapper,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {

    var result: Result<Any?> = Result.success(null)

    var isRunning: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Mark the call as resumed before re-entering the owner
        isRunning = isRunning or Integer.MIN_VALUE
        return owner.emit(null, this)
    }
}
