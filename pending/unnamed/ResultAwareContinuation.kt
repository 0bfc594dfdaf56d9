/*
 * Continuation that stores the resumed result and sets the sign bit of label, then re-enters
 * owner.getSession with itself so that call can continue from where it stopped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ResultAwareContinuation(
    val owner: SessionCacheManager,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return owner.getSession(this)
    }
}
