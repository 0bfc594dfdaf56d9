/*
 * Continuation for ResponseMapper.emit that stores the resumed value and then calls emit with
 * itself, so emit can read result and label to carry on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadContinuation9(
    val owner: ResponseMapper<*>,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the raw result for the owner's state machine.
        this.result = result.value
        // The sign bit is set while the lower bits keep the step number.
        label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
