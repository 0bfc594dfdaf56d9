/*
 * This continuation is used while the prefetch worker's `doWork` is suspended. When resumed, it
 * stores the outcome and sets the label's high bit. It then calls `doWork` again with itself as
 * the continuation, so `doWork` picks up from its saved label instead of starting over.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.velvizo.android.booking.work.PrefetchUpcomingBookingsWorker
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PrefetchBookingsWorkerContinuation(@JvmField val worker: PrefetchUpcomingBookingsWorker, continuation: ContinuationImpl) : ContinuationImpl(continuation) {
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit marks the label as a resume; the state machine that reads it is expected to
        // clear it again.
        label = label or Int.MIN_VALUE
        // Hands this continuation straight to doWork so it resumes its own state machine
        val doWork: suspend () -> Any? = worker::doWork
        return doWork.startCoroutineUninterceptedOrReturn(this)
    }
}
