/*
 * Continuation for a suspending call to owner.b. It keeps the value it is resumed with, sets the
 * sign bit of label, and re-enters owner.b with itself so that owner.b can resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumableContinuation(val owner: ActionLambda2, completion: Continuation<Any?>?): ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    override fun invokeSuspend( result: Any?): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return owner.b(null, this)
    }
}
