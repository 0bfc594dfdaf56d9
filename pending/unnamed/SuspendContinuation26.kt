/*
 * Resumes DeeplinkConfigRepository.getConfig after a suspension: invokeSuspend stores the incoming
 * result, sets the sign bit of label, then re-enters getConfig passing this same continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendContinuation26(val owner: DeeplinkConfigRepository, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var result: Any? = null

    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return owner.getConfig(this)
    }
}
