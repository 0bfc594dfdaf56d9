@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumption state for ChannelTaskRunner.computeLoop.
class ProcessorContinuation(
    @JvmField val owner: ChannelTaskRunner,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    // Raw outcome handed back on resumption.
    var result: Result<Any?> = Result.success(null)

    /**
     * Index of the step where computeLoop resumes; only the bits below the sign bit hold it.
     */
    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stored before re-entry so computeLoop can read the outcome of the suspended call.
        this.result = result
        // The sign bit marks the call as a resumption.
        label = label or Int.MIN_VALUE
        // Passing null as the first argument makes computeLoop continue from this saved state.
        return owner.computeLoop(null, this)
    }
}
