/*
 * Resumes a suspended doWork call on PrefetchUpcomingBookingsWorkerOld, holding its resume label
 * and last result in public fields so the worker's code can read them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.velvizo.android.booking.work.PrefetchUpcomingBookingsWorkerOld
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PrefetchWorkerContinuation(@JvmField val worker: PrefetchUpcomingBookingsWorkerOld, continuation: ContinuationImpl) : ContinuationImpl(continuation) {

    @JvmField
    var label: Int = 0
    @JvmField
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {

        this.result = result
        // Sets the sign bit and keeps the low bits, so label 1 becomes 0x80000001.
        label = label or Int.MIN_VALUE

        // Resumes the worker's suspended doWork with this continuation.
        @Suppress("UNCHECKED_CAST")
        return (worker::doWork as (Continuation<Any?>) -> Any?)(this)
    }
}
