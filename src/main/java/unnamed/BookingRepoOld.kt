package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingDepartureDetailsResponse
import com.velvizo.android.viatorql.dtos.booking.BookingTicketsResponse
import com.velvizo.android.viatorql.dtos.booking.DetailedBookingResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * The booking repository of the older booking prefetch (PrefetchBookingWorkerOld,
 * PrefetchUpcomingBookingsWorkerOld), which builds it from its component (Marker2): the bookings
 * requests of the older set (BookingsNetworkRequests, binding 124), the login and the experiment
 * assignments, the slots of the bookings use case (SharedComponent kind 29). Each fetch asks the
 * network and keeps its answer in the cache that the booking screens read.
 */
class BookingRepoOld(
    val bookingsConnection: BookingsNetworkRequests,
    val authService: AuthService,
    val assignmentsRepository: AssignmentsRepositoryImpl,
) {
    /** The booking with this reference (BookingsNetworkRequests.getBookingDetails). */
    fun getBooking(bookingId: String): Flow<DomainBooking> =
        bookingsConnection.getBookingDetails(NetworkOnlyRequest(BookingRequest(bookingId)))
            .map { (it.unwrap() as DetailedBookingResponse?)?.booking }
            .filterNotNull()

    /** The booking's tickets (BookingsNetworkRequests.getBookingTickets). */
    fun getBookingsForProduct(bookingId: String): Flow<BookingTicketsResponse?> =
        bookingsConnection.getBookingTickets(NetworkOnlyRequest(BookingTicketsRequest(bookingId)))
            .map { it.unwrap() as BookingTicketsResponse? }

    /** The booking's departure details (BookingsNetworkRequests.getBookingDepartureDetails). */
    fun getBookingDepartureDetails(bookingId: String): Flow<BookingDepartureDetailsResponse?> =
        bookingsConnection.getBookingDepartureDetails(NetworkOnlyRequest(BookingDepartureDetailsRequest(bookingId)))
            .map { it.unwrap() as BookingDepartureDetailsResponse? }

    /**
     * The bookings of the request's status group, one list for each answer of the bookings list
     * call (BookingsNetworkRequests.getBookingsList); only the requested group's list is filled.
     */
    fun getBookingsPages(request: BookingsRequest): Flow<List<DomainBooking>> =
        bookingsConnection.getBookingsList(NetworkOnlyRequest(request)).map { result ->
            val page = result.unwrap() as BookingsResponse
            page.upcoming + page.past + page.cancelled
        }

    /** Keeps the listed bookings where the booking details cache has none (BookingsNetworkRequests.cacheBookingDetails). */
    suspend fun cacheBookings(bookings: List<DomainBooking>) {
        bookingsConnection.cacheBookingDetails(bookings)
    }
}
