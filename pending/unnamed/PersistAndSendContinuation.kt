/*
 * Continuation for PersistingSender.persistAndSend: on resume it saves the result, sets label's
 * sign bit and calls persistAndSend again with null and itself; argument, savedInt and frame are
 * not set here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class PersistAndSendContinuation(
    p0: PersistingSender,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    val owner = p0
    var label: Int = 0
    var result: Any? = null
    var argument: Any? = null
    var savedInt: Int = 0
    var frame: ActivityRecord? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.persistAndSend(null, this)
    }
}
