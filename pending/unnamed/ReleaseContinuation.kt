/*
 * Holds the state of a suspended reportSessionIds call on owner; each resume stores the result,
 * sets label's top bit and re-enters reportSessionIds(false, this).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ReleaseContinuation(
    val owner: MultiActionHandler,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var cachedId: Long? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.reportSessionIds(false, this)
    }
}
