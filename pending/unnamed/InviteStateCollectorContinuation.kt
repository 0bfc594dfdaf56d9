/*
 * A continuation for InviteStateCollector.emit. On resume it stores the result, sets the sign bit
 * of label and calls emit again with itself, so emit resumes from its saved state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class InviteStateCollectorContinuation(val parent: InviteStateCollector, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(p0: Result<Any?>): Any? {
        result = p0
        label = label or Int.MIN_VALUE
        return parent.emit(null, this)
    }


}
