/*
 * Continuation for PrefetchBookingWorker.doWork. It keeps the resumed result and the label between
 * suspensions. On resume it re-enters doWork, which reads its saved state back from this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.velvizo.android.booking.work.PrefetchBookingWorker
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PrefetchWorkContinuation(
    val worker: PrefetchBookingWorker,
    impl: ContinuationImpl,
) : ContinuationImpl(impl) {
    var label: Int = 0
      set(value) {
            field = value
        }
    var result: Any? = null
      set(value) {
            field = value
        }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the top bit lets doWork tell a resumption apart from a first call while keeping
        // the lower label bits.
        this.label = label or Int.MIN_VALUE
        // Resumes doWork with this continuation as its completion
        return worker::doWork.startCoroutineUninterceptedOrReturn(this)
    }
}
