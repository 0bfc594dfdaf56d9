/*
 * Continuation for a suspending emit on ResponseMapper5. Each resume stores the result and sets
 * the label's sign bit. It then calls owner.emit again with this same continuation, so that call
 * can pick up where it stopped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ProcessContinuation2 constructor(
    @JvmField val owner: ResponseMapper5,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {

        this.result = result

        label = label or Int.MIN_VALUE

        return owner.emit(null, this)
    }
}
