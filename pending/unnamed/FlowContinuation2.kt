/*
 * Resumes ResponseMapper3.process after a suspension: each invokeSuspend keeps the resumed value
 * in result, sets the top bit of stateBits, and re-enters process with null and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FlowContinuation2(
    val owner: ResponseMapper3,
    completion: Continuation<ResponseMapper3?>
) : ContinuationImpl(completion) {
    var stateBits: Int = 0
    var result: Object? = null

    override fun invokeSuspend(invocationResult: Object): Object? {
        result = invocationResult
        stateBits = stateBits or Int.MIN_VALUE
        return owner.process(null, this as Continuation<ResponseMapper3?>)
    }
}
