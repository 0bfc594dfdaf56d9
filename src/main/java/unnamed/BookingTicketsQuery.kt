package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The tickets network call of RequestService.fetchBookingTickets (kind 3): runs the
 * newBookingTicketsOrVouchers query (booking(id:)) for the request's booking and hands each
 * response's data on, as a network success, to the tickets mapping (BookingResponseTransformer
 * kind 1), which emits the BookingTicketsResponse that the cache keeps. BookingsNetworkRequests'
 * older tickets call (kind 2, me.bookedItem, BookingResponseTransformer kind 0) has the same form;
 * its query is in no file.
 */
class BookingTicketsQuery(
    private val apolloService: ApolloService,
    private val request: BookingTicketsRequest,
    val kind: Int,
) : FlowSource2 {
    override fun getFlow(): Flow<*> = flow<Any?> {
        val mapper = BookingResponseTransformer(this, 1)
        apolloService.query(NewBookingTicketsOrVouchersQuery(request.bookingId), null).collect { response ->
            mapper.emit(NetworkSuccess(response.requireData()))
        }
    }
}
