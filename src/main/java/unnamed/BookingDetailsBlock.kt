package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation

/**
 * The body of the booking-details load (SharedComponent.getBookingDetails, run by its BlockFlow): it
 * fetches the booking of [request] through the bookings use case's requests (the hub's first slot,
 * RequestService) and passes on each caching result. [owner] is the hub, [kind] the tag it builds the
 * block with (24); the completion slot is the lambda's, always null there.
 */
class BookingDetailsBlock(
    private val owner: Any,
    private val request: BookingRequestNew,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val requests = (owner as SharedComponent).primary as RequestService
        // chosen: not shown in the code (a cached booking is served first, then the network's answer)
        collector.emitAll(requests.fetchBookings(RefreshingRequest(request)))
    }
}
