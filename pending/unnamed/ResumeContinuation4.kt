/*
 * A continuation for a suspending CheckoutViewModel.load call: on resume it stores the result,
 * flags stateLabel, and calls load again with itself so that load can carry on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation4(
    @JvmField val owner: CheckoutViewModel,
    continuation: ContinuationImpl,
) : ContinuationImpl(continuation) {
    
    var result: Result<Any?> = Result.success(null)
    @JvmField var stateLabel: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit lets load tell a resumption apart from a fresh call.
        stateLabel = stateLabel or Int.MIN_VALUE
        return owner.load(null, this)
    }
}
