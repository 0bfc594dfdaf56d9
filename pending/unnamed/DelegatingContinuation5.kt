/*
 * Resumes the suspending collect of ResponseMapper4: it stores the resumed value, sets the sign
 * bit of label, and calls outer.collect again with a null first argument and itself so collect can
 * continue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DelegatingContinuation5(
    outer: ResponseMapper4<*>,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    val outer: ResponseMapper4<*> = outer

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(p0: Any?): Any? {
        this.result = p0
        // Marks the continuation as resumed for the outer state machine.
        this.label = label or Int.MIN_VALUE
        return this.outer.collect(null, this)
    }
}
