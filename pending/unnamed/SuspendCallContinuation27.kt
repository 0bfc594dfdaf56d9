/*
 * Holds suspension state for a call to GatedFlowCollector.emit. Each resume records the result,
 * sets the top bit of suspendState, and calls emit(null, this), passing itself back as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendCallContinuation27(
    val owner2: GatedFlowCollector,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var firstResult: Any? = null

    var owner: GatedFlowCollector? = null

    var suspendResult: Any? = null

    var suspendState: Int = 0

    override fun invokeSuspend(suspendResult: Any?): Any? {
        this.suspendResult = suspendResult
        suspendState = suspendState or Int.MIN_VALUE
        return owner2.emit(null, this)
    }
}
