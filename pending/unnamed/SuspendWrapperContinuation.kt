/*
 * Holds the suspended state of ResponseMapper4.emit: on resume it stores the result, sets the top
 * bit of label and calls emit again with itself and a null value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendWrapperContinuation(
    FlowCollectorWrapper2: ResponseMapper4,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0
    val owner: ResponseMapper4 = FlowCollectorWrapper2

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
