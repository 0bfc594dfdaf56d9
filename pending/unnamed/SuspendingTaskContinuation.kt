/*
 * Resumption frame for owner.execute: on resume it keeps the result in result, sets the sign bit
 * of label and calls execute again with this same frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendingTaskContinuation(
    @JvmField val owner: SuspendingTask,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    @JvmField var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.execute(this)
    }
}
