/*
 * Holds the suspended state of RetryViewDelegate.retry. On resume it stores the result, sets the
 * sign bit of label, and calls retry again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class RetryDelegateContinuation(
    @JvmField val delegate: RetryViewDelegate,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    @JvmField
    var savedIndex: Int = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return delegate.retry(0, this)
    }
}
