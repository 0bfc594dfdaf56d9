/*
 * Keeps the state that fetchIdAndScope saves across a suspension. On resume it stores the
 * delivered value, marks label, and calls fetchIdAndScope again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [SessionTypeHelper.fetchIdAndScope]; ContinuationImpl is internal to the standard library.
 */
internal class SuspendingFetchContinuation(
    val owner: SessionTypeHelper,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var savedState: Any? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(`$result`: Any?): Any? {
        this.result = `$result`
        // OR with Int.MIN_VALUE sets only the sign bit and keeps the lower bits, so label 1
        // becomes -2147483647.
        label = label or Int.MIN_VALUE
        return owner.fetchIdAndScope(null, this)
    }
}
