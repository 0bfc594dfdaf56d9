/*
 * Continuation that, on resumption, records the result, sets label's sign bit and re-enters
 * owner.m with itself, returning whatever m returns, including a suspension marker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendCallContinuation20(val owner: Suspend1, completion: ContinuationImpl):
    ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.m(this)
    }

}
