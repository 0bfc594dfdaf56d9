/*
 * Suspension state for ActionEmitter.emit: it stores the resumed result and calls emit again with
 * itself so emit can continue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

public class ActionContinuation(val owner: ActionEmitter, cont: Continuation<Any?>?) : ContinuationImpl(cont) {
    public var result: Result<Any?> = Result.success(null)

    public var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit keeps the step bits and marks this call as a resume.
        label = Int.MIN_VALUE or (label)
        return owner.emit(null, this)
    }
}
