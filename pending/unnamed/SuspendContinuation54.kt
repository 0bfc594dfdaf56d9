/*
 * Keeps the state for a suspended ChatSession.execute call; on resume it stores the result, sets
 * the sign bit of label and calls execute again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation54(val owner: ChatSession, completion: ContinuationImpl?) :
    ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit is the Kotlin state-machine flag that marks this call as a
        // resumption.
        this.label = label or Integer.MIN_VALUE
        return owner.execute(this)
    }
}
