/*
 * Continuation that resumes a suspended emit on its owner by storing the result and calling emit
 * again with null and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumableContinuation3 (
    val owner: ResponseMapper5<*>,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label, which emit can test to tell a resumption from a first call.
        label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
