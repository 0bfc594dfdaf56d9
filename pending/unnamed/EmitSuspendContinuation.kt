/*
 * Keeps the suspended state of owner.emit: the last result and label. Each resume stores the
 * result, sets label's top bit, and calls emit again with null and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

public class EmitSuspendContinuation(
    public val owner: ResponseMapper5,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    public var result: Any? = null
    public var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
