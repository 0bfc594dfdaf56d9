/*
 * Continuation frame for owner.emit that holds the resumed result and a label. On resumption it
 * stores the result, sets the label's sign bit and calls emit again with a null first argument and
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendResultContinuation9(
    @JvmField val owner: MultiStateLambda,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return this.owner.emit(null, this)
    }
}
