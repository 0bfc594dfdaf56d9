/*
 * Holds the suspended state of DualTierCache.loadFromMemory: on resume it stores the result, sets
 * the top bit of label and calls loadFromMemory again with itself, passing null as the first
 * argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class BookingSuspendContinuation(
    MemoryCache: DualTierCache,
    continuation: ContinuationImpl
) : ContinuationImpl(continuation) {
    var stateHolder: Expirable? = null
    var pendingValue: Any? = null
    var result: Any? = null
    var label: Int = 0
    val owner: DualTierCache = MemoryCache

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return owner.loadFromMemory(null, this)
    }
}
