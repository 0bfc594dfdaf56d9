package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The departure-details network call of BookingsNetworkRequests.getBookingDepartureDetails: runs
 * the booking departure details query (me.bookedItem) for the request's booking and hands each
 * response on as the BookingDepartureDetailsResponse it maps to (ResponseMapper kind 18), which is
 * what the cache keeps.
 */
class BookingDepartureDetailsFetcher(
    private val apolloService: ApolloService,
    private val request: BookingDepartureDetailsRequest,
) : FlowSource2 {
    override fun getFlow(): Flow<*> = flow<Any?> {
        apolloService.query(BookingDepartureDetailsQuery(request.bookingId), null).collect(ResponseMapper(this, 18))
    }
}
