/*
 * Holds the suspended state of execute. On resume it stores the result and calls execute again
 * with a null dto.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ExecuteContinuation2(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {

    var owner: Session? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit of label, so execute can tell a resumed call from a fresh one.
        this.label = this.label or Int.MIN_VALUE
        return execute(dto = null, this)
    }
}
