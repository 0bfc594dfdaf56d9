package unnamed

import com.velvizo.android.viatorql.dtos.booking.DetailedBooking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * The page of each booking that [bookings] gives, by [kind] as BookingActionRunner builds it: 0 the booking, 1 its
 * cancellation, 2 contact the tour operator, 3 the refund request, 4 the booking questions (where the pickup or
 * departure point is chosen: the hub's pickup point step and "Choose a departure point"), else the travellers.
 */
@Suppress("UNCHECKED_CAST")
class BookingRequestFlow(bookings: Flow<DetailedBooking>, bookingUrlsUseCase: BookingUrlsUseCase, kind: Int) : Flow<String> by flow({
    bookings.collect(BookingActionRunner(this as FlowCollector<Any?>, bookingUrlsUseCase, kind))
})
