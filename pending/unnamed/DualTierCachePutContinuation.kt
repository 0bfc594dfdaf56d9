/*
 * Holds the suspended state of DualTierCache.put between resumptions, with two spare slots for its
 * arguments. On resume it stores the result, sets label's sign bit to mark a resumption, and calls
 * put again with null arguments and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class DualTierCachePutContinuation(
    val owner: DualTierCache,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var label = 0
    var result: Any? = null
    var firstArg: Any? = null
    var secondArg: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.put(null, null, this)
    }
}
