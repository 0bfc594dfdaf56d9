/*
 * Resumes ResponseMapper8.emit after a suspension. invokeSuspend stores the result, sets the sign
 * bit of labelBits, then calls emit again with null and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendingContinuation(
    @JvmField val owner: ResponseMapper8,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    @JvmField
    var result: Any? = null

    @JvmField
    var labelBits = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        labelBits = labelBits.or(Integer.MIN_VALUE)
        return owner.emit(null, this)
    }
}
