/*
 * Saved state for a suspended CombinedFlow.execute call: on resumption it stores the result, marks
 * the label and calls execute again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation32(
    @JvmField val owner: CombinedFlow,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    @JvmField var sessionHolder: CombinedFlow? = null
    @JvmField var pendingState: PendingCollector? = null
    @JvmField var savedIndex: Int = 0
    @JvmField var savedCount: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label, which marks the call as a resumption rather than a fresh
        // start.
        this.label = this.label or Integer.MIN_VALUE
        return owner.execute(null, this)
    }
}
