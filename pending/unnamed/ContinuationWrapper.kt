/*
 * Acts as the resumable continuation for MultiCaseCollector.emit: on resumption it stores the
 * delivered result, flags the label, and calls emit again with a null value and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes the owner's suspended emit call.
class ContinuationWrapper<T>(
    val owner: MultiCaseCollector<T>,
    delegate: Continuation<Any?>?
) : ContinuationImpl(delegate) {
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit is set with a bitwise or, so the label's lower bits stay unchanged.
        label = label or Int.MIN_VALUE
        return owner.emit(null, this as Continuation<T>)
    }
}
