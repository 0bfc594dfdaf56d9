/*
 * Suspension state for OwnerEmitter.emit: it keeps the resumed result and re-enters emit with
 * itself to continue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class OwnerContinuation11(val owner: OwnerEmitter, cont: Continuation<Any?>?) : ContinuationImpl(cont) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks a resume, and the lower bits keep the step.
        label = Int.MIN_VALUE or label
        return owner.emit(null, this)
    }
}
