/*
 * Continuation object for the worker's fetchAllBookingGroups: it carries that call's bookings,
 * iterator and upcoming bookings across suspensions, and on resumption re-enters
 * fetchAllBookingGroups with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.booking.work.PrefetchUpcomingBookingsWorker
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class PrefetchUpcomingBookingsWorkerContinuation(
    val worker: PrefetchUpcomingBookingsWorker,
    impl: ContinuationImpl?,
) : ContinuationImpl(impl) {
    var bookings: Collection<Any?>? = null
    var iterator: Iterator<Any?>? = null
    var upcomingBookings: Collection<Any?>? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the top bit of label before re-entry while keeping the lower bits.
        this.label = this.label or Int.MIN_VALUE
        return PrefetchUpcomingBookingsWorker.fetchAllBookingGroups(
            this.worker,
            null,
            this
        )
    }
}
