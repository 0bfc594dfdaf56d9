/*
 * Holds the state of a suspended TaskExecutor.execute call, with fields for a TaskInput and a
 * block. invokeSuspend stores the result, sets the sign bit of label, and re-enters execute with
 * null arguments and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.arch.core.executor.TaskExecutor

class TaskContinuation(
    @JvmField val owner: TaskExecutor,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    @JvmField
    var savedInput: TaskInput? = null

    @JvmField
    var savedBlock: SuspendLambda? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return owner.execute(null, null, this)
    }
}
