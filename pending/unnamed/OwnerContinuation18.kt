/*
 * Keeps the suspended state of DualTierCache.isEntryValid. On resumption it stores the result,
 * sets the sign bit of label, and re-enters isEntryValid with itself as the continuation and a
 * null key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class OwnerContinuation18(
    val owner: DualTierCache,
    continuation: ContinuationImpl?,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label = 0
    var pending: Any? = null
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        result = `$result`
        label = label or Int.MIN_VALUE
        return owner.isEntryValid(key = null, continuation = this)
    }
}
