/*
 * Keeps the suspended state of ResponseMapper8.emit between suspensions, holding the resumed
 * result and an integer label. When resumed, it stores the result, sets the label's sign bit and
 * calls emit again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [ResponseMapper8.emit]; re-enters it with itself when resumed. */
class ResumeContinuation28(
    val delegate: ResponseMapper8,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return delegate.emit(null, this)
    }
}
