/*
 * Resumes BufferingCollector.collect. invokeSuspend saves the resume value in result, sets the
 * sign bit of label and calls collect with a null first argument and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeStateContinuation(val continuation: BufferingCollector, continuation1: Continuation<Any?>?) : ContinuationImpl(
    continuation1
) {

    var result: Any? = null
    var label = 0

    override fun invokeSuspend(obj: Any?): Any? {
        result = obj
        label = label or Int.MIN_VALUE
        return continuation.collect(null, this)
    }
}
