/*
 * Holds the suspended state of PrefetchBookingWorkerOld.doWork. When the coroutine resumes, it
 * stores the value and re-enters doWork with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.velvizo.android.booking.work.PrefetchBookingWorkerOld
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PrefetchWorkerContinuation2(
    @JvmField val worker: PrefetchBookingWorkerOld,
    continuation: ContinuationImpl,
) : ContinuationImpl(continuation) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(value: Any?): Any? {
        this.result = value
        // The sign bit on label marks a resume, so doWork reuses this continuation instead of
        // creating a new one.
        this.label = this.label or Int.MIN_VALUE
        return this.worker.doWork(this)
    }
}
