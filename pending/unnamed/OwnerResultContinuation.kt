/*
 * Resumes a suspended emit call on its owner by storing the delivered value and calling emit again
 * with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class OwnerResultContinuation(
    @JvmField val owner: Emitter,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Ors in the sign bit and keeps the lower 31 bits of label unchanged.
        label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
