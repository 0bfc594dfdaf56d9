/*
 * Continuation frame for owner.persistTo that keeps a name, a SuspendableLock and an index across
 * suspension, along with the result and a label. On resumption it stores the result, sets the
 * label's sign bit and calls persistTo again with a null first argument and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendStateContinuation9(
    @JvmField val owner: MultiPurposeHolder,
    continuation: ContinuationImpl?,
) : ContinuationImpl(continuation) {
    @JvmField
    var savedName: String? = null

    @JvmField
    var savedCursor: SuspendableLock? = null

    @JvmField
    var savedIndex: Int = 0

    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return this.owner.persistTo(null, this)
    }
}
