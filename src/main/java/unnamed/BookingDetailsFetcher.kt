package unnamed

import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The booking-details network call of BookingsNetworkRequests.getBookingDetails: runs the
 * bookingItemDetail query (me.bookedItem) for the request's booking and hands each response on as
 * the DetailedBookingResponse it maps to (ResponseMapper kind 23), which is what the cache keeps.
 */
class BookingDetailsFetcher(
    private val apolloService: ApolloService,
    private val request: BookingRequest,
) : FlowSource2 {
    override fun getFlow(): Flow<*> = flow<Any?> {
        // No destination image input: the query declares it nullable and always writes it, so it is
        // given as null. The itinerary is asked for, as DetailedBooking carries one (chosen: not
        // shown in the code).
        val query = BookingItemDetailQuery(request.bookingId, Optional.present(null), true)
        apolloService.query(query, null).collect(ResponseMapper(this, 23))
    }
}
