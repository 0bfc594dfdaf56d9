/*
 * Holds the suspension state for BookingActionRunner.runAction and re-enters that method, passing
 * itself as the continuation, each time it is resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadContinuation3(
    val owner: BookingActionRunner,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit of label lets runAction tell a resumption from a fresh call.
        this.label = this.label or Int.MIN_VALUE
        return owner.runAction(null, this)
    }
}
