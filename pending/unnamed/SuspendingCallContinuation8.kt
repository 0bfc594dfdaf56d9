/*
 * Keeps the resume state of a suspended owner.loadConfig call. Each resume stores the result, sets
 * the label's top bit and reenters loadConfig with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendingCallContinuation8(val owner: DeeplinkConfigRepository, completion: ContinuationImpl) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return owner.loadConfig(this)
    }
}
