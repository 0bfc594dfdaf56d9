/*
 * Carries the suspended state of ObserverToCollectorAdapter.emit: on resumption it stores the
 * delivered result, sets the sign bit of label and calls emit again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class JobContinuation(val owner: ObserverToCollectorAdapter<Any?>, completion: Continuation<Any?>?) : ContinuationImpl(completion) { var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? { this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.emit(null, this) }
}
