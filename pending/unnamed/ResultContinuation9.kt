/*
 * Resumes the suspending loadAnonUser: it stores the resumed value, sets the sign bit of label,
 * and calls loadAnonUser again with seven null arguments and itself so the function can continue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResultContinuation9(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var outerState: RequestUrl? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(p0: Any?): Any? {
        this.result = p0
        // Marks the continuation as resumed for the outer state machine.
        this.label = label or Int.MIN_VALUE
        return loadAnonUser(null, null, null, null, null, null, null, this)
    }
}
