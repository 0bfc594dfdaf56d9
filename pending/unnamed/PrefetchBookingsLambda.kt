/*
 * Drives prefetching of upcoming bookings for a PrefetchUpcomingBookingsWorker. fetchGroups hands
 * a response's upcoming list to the worker, and takeUpcoming trims that list to bookingsCount.
 * prefetchBooking loads one booking as three labelled flows from the worker's repository (the
 * booking, its tickets and its travellers' detail), then combines them and collects the result.
 * The worker and the count are fixed at construction, and no other state is kept between calls.
 */
package unnamed

import com.velvizo.android.booking.work.PrefetchUpcomingBookingsWorker

import kotlinx.coroutines.flow.flow

public final class PrefetchBookingsLambda(private val worker: PrefetchUpcomingBookingsWorker, private val bookingsCount: Int) {
    public final suspend fun fetchGroups(profileInfo: BookingsResponse) {
        this.worker.prefetchBookings(profileInfo.upcoming)
    }

    public final fun takeUpcoming(response: BookingsResponse): CombinedFlow {
        val bookings = response.upcoming
        // A count of 0 yields no list at all rather than an empty one. Otherwise take keeps the
        // first bookingsCount entries: a count of 3 keeps three of five bookings, or both of two.
        return if (this.bookingsCount == 0) {
            CombinedFlow(null, 18)
        }
        else {
            CombinedFlow(bookings.take(this.bookingsCount), 16)
        }
    }

    public final suspend fun prefetchBooking(item: BookedItemResult?) {
        // A null item or a null id ends the call before any logging or repository work.
        val bookingId: String = item?.id ?: return

        val repository = this.worker.bookingRepository

        logMessage(12, "Prefetching: booking-id: ".plus(bookingId), "PrefetchUpcomingBookingsWorker")

        // Each label ends with the booking id, so id 42 gives "booking-42", "booking-tickets-42"
        // and "booking-travellers-42".
        val bookingFlow = PrefetchUpcomingBookingsWorker.withLabel(repository.getBooking(bookingId), "booking-" + bookingId)

        val ticketsFlow = PrefetchUpcomingBookingsWorker.withLabel(
            MappedFlow(
                scopedFlow(
                    flow(RepositoryQuery(repository, BookingTicketsRequest(bookingId), null, 23)),
                    RepositoryFlowAction(repository, null, 1)
                ), 16
            ),
            "booking-tickets-" + bookingId
        )

        val travellersFlow = PrefetchUpcomingBookingsWorker.withLabel(
            MappedFlow(
                scopedFlow(
                    flow(RepositoryQuery(repository, BookingDetailRequest(bookingId), null, 23)),
                    RepositoryFlowAction(repository, null, 2)
                ), 17
            ),
            "booking-travellers-" + bookingId
        )

        val combined = combineFlows(
            bookingFlow,
            ticketsFlow,
            travellersFlow,
            BooleanTripleAdapter.TRIPLE_FACTORY
        )

        // The booking id goes into the PrefetchFailureLogger, so it comes with any failure this
        // wrapper reports.
        collectAll(CatchingFlow(combined, PrefetchFailureLogger(bookingId, null, 5)))
    }
}
