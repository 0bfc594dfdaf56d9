/*
 * Carries SafeCollectFlow.collect across a suspension. On resume it stores the result, sets the
 * top bit of labelBits and calls collect again with itself, while the saved fields keep that
 * call's locals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class SuspendStateContinuation2(
    val owner: SafeCollectFlow,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var labelBits: Int = 0

    var savedState: Any? = null
    var savedCoroutine: CollectorHandle? = null

    var savedFlag: Ref.BooleanRef? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value;
        labelBits = labelBits or Int.MIN_VALUE
        return owner.collect(null, this);
    }
}
