/*
 * Holds the state of a suspended OperationHolder.performSignUp call. Resuming stores the result,
 * sets the sign bit of label and re-enters performSignUp with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendMethodContinuation(
    val owner: OperationHolder,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.performSignUp(null, this)
    }
}
