/*
 * Holds the suspended state of ExceptionCapturingWrapper.emit. invokeSuspend saves the resumed
 * result and flags label's sign bit. It then calls emit again with a null value, passing itself so
 * the call resumes where it stopped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class OwnerSuspendContinuation5(
    val owner: ExceptionCapturingWrapper,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label = 0
    var pending: ExceptionCapturingWrapper? = null
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        result = `$result`
        label = label or Int.MIN_VALUE
        return owner.emit(value = null, continuation = this)
    }
}
