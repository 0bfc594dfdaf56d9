/*
 * Holds the suspended state of ProductEventHandler.handleUiState (the last result, the label and a
 * saved value) and, on resumption, calls handleUiState again with itself so that the call can
 * continue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendEntryContinuation: ContinuationImpl {
    constructor(owner: ProductEventHandler, continuation: Continuation<Any?>?) : super(continuation) {
        this.owner = owner
    }

    var result: Any? = null
    var label: Int = 0
    var state: SuspendedValue? = null
    val owner: ProductEventHandler

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit marks the call as a resumption rather than a fresh entry.
        label = label or Int.MIN_VALUE
        return owner.handleUiState(null, suspendEntryContinuation = this)
    }

}
