/*
 * Continuation for the suspend state machine in owner.emit: it stores the resumed result, sets the
 * sign bit of label and re-enters emit with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation59(
    val owner: ActionLambda2,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or (Int.MIN_VALUE)
        return owner.emit(null, this)
    }
}
