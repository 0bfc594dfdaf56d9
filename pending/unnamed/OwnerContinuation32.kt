/*
 * Holds the resume state for TtdSuspendAdapter.execute. Each resumption saves the result, sets
 * label's sign bit and re-enters execute with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class OwnerContinuation32(val `this$0`: TtdSuspendAdapter, `$completion`: Continuation<Any?>?) : ContinuationImpl(`$completion`) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        // Only the sign bit changes, so the lower bits of label still hold their value.
        this.label = this.label or Int.MIN_VALUE
        return this.`this$0`.execute(null, this)
    }
}
