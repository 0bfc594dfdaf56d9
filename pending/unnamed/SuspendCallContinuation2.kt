/*
 * Resumption state for a suspended PriceRepository.execute call. It holds label, result, delegate
 * and block across the suspension; invokeSuspend stores the result, flags the label's top bit and
 * calls execute again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.functions.Function1

class SuspendCallContinuation2(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null

    var delegate: CallDelegate? = null
    var block: Function1<Any?, Any?>? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
      this.result = result
        this.label = this.label or Int.MIN_VALUE
        return PriceRepository.execute(null, 0L, null, this)
    }
}
