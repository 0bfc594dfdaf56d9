/*
 * Stores the state of a suspended CallOperations.execute call: its repository, session, step label
 * and result. On resumption it re-enters execute with itself as the frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CallContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var repository: CallRepository? = null
    var session: CallSession? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label while the step number stays in the lower bits.
        label = label or Int.MIN_VALUE
        return CallOperations.execute(null, null, null, null, this)
    }
}
