/*
 * Carries SuspendRetryCall.execute across suspensions: savedValue, savedState and label keep its
 * locals and resume point. invokeSuspend stores the incoming Result in lastValue, flags label with
 * its sign bit and calls execute again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that stores the suspended state of [SuspendRetryCall.execute] and resumes it.
 */
class ResumeContinuation20(
    @JvmField val collector: SuspendRetryCall,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    var savedValue: Any? = null

    @JvmField
    var savedState: RetryCallState? = null

    @JvmField
    var lastValue: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.lastValue = result
        this.label = label or Integer.MIN_VALUE
        return collector.execute(this)
    }
}
