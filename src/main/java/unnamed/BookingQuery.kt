package unnamed

import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The booking network call of RequestService.fetchBookings (kind 0): runs the booking(id:) query
 * (BookingItemQuery) for the request's booking, with its image orientation and itinerary flag, and
 * hands each response to ResponseMapper kind 24, which emits the BookingResponse that the cache
 * keeps. It has the form of BookingTicketsQuery, the tickets call beside it.
 */
class BookingQuery(
    private val apolloService: ApolloService,
    private val request: BookingParams,
) : FlowSource2 {
    override fun getFlow(): Flow<*> = flow<Any?> {
        val mapper = ResponseMapper(this, 24)
        val query = BookingItemQuery(
            request.bookingId,
            Optional.Present(DestinationImageInput(Optional.Present(request.imageOrientation))),
            request.shouldFetchProductItinerary,
        )
        apolloService.query(query, null).collect { response -> mapper.emit(response) }
    }
}
