/*
 * Continuation for SuspendingWorker.doWork. It keeps the resume result and the state-machine
 * label, and resuming re-enters doWork with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation20(
    val owner: SuspendingWorker,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var `L$0`: SuspendingWorker? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit marks the continuation as resumed, so doWork reuses it instead of
        // creating a new one.
        label = label or Int.MIN_VALUE
        return owner.doWork(this)
    }
}
