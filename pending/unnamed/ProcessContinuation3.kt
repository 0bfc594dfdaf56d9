// The coroutine base classes and Result internals are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * A suspension frame for owner.collectBookingItems. invokeSuspend stores the delivered value, ORs
 * Int.MIN_VALUE into label, and calls back into collectBookingItems with a null first argument and
 * this frame.
 */
class ProcessContinuation3(
    val owner: BookingEventsHandler,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    /**
     * Slot for an UpcomingBookingListViewData value carried by this frame.
     */
    var state: UpcomingBookingListViewData? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        this.result = value.value
        label = label or Int.MIN_VALUE
        return owner.collectBookingItems(null, this)
    }
}
