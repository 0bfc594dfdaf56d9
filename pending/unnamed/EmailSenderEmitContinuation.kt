/*
 * Continuation for EmailSenderType.emit: on resume it saves the result, sets the sign bit of label
 * and calls emit again with a null argument and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmailSenderEmitContinuation(
    p0: EmailSenderType,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    val owner = p0
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
