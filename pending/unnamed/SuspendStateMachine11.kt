/*
 * Holds suspension state for DualTierCache.clear. Each resume stores the result, sets the top bit
 * of suspendState, and calls clear again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendStateMachine11(
    val owner: DualTierCache,
    impl: ContinuationImpl?
) : ContinuationImpl(impl) {

    var suspendResult: Any? = null

    var suspendState: Int = 0

    override fun invokeSuspend(suspendResult: Any?): Any? {
        this.suspendResult = suspendResult
        suspendState = suspendState or Int.MIN_VALUE
        return owner.clear(this)
    }
}
