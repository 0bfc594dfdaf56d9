package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingResponse
import com.velvizo.android.viatorql.dtos.booking.BookingTicketsResponse
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The booking repository (binding 123): the GraphQL dependencies its booking queries run on. */
class BookingRepository(
    val dependencies: GraphQlDependencies,
) {
    /**
     * The bookings requests of the ".new" set (RequestService, binding 122), built as binding 122 builds
     * them on this repository's fetcher factory and runner: what the booking prefetch
     * (PrefetchBookingWorker, PrefetchUpcomingBookingsWorker) fetches lands in the caches that the
     * booking screens read through RequestService.
     */
    private val requests: RequestService by lazy {
        RequestService(
            ApolloDependencies(fetcherFactory(), dependencies.apolloService, NavEntryFactory(), 3),
            ApolloDependencies(fetcherFactory(), dependencies.apolloService, NavEntryFactory(), 1),
        )
    }

    private fun fetcherFactory(): CachedFetcherFactory =
        checkNotNull(dependencies.fetcherFactory) { "The booking repository has no fetcher factory" }

    /**
     * The booking with this reference, from the network only (the booking(id:) query through
     * RequestService's BookingQuery); [cacheBooking] keeps it.
     */
    fun getBooking(bookingId: String): Flow<BookingResponse> =
        BookingQuery(dependencies.apolloService, RequestService.bookingParams(bookingId)).getFlow().map { it as BookingResponse }

    /** Keeps [booking] in the booking cache that RequestService.fetchBookings reads, in place of any entry. */
    suspend fun cacheBooking(booking: BookingResponse) {
        requests.cacheBooking(booking, replace = true)
    }

    /** The booking's tickets or vouchers, fetched from the network and cached (RequestService.fetchBookingTickets). */
    fun getBookingTickets(bookingId: String): Flow<BookingTicketsResponse?> =
        requests.fetchBookingTickets(NetworkOnlyRequest(BookingTicketsRequest(bookingId))).map { it.unwrap() as BookingTicketsResponse? }

    /**
     * The booking's travellers, fetched from the network and cached under the travellers detail
     * cache name that BookingTravellersRequestService reads, keyed, like the other booking caches, by
     * the booking id, and kept as long (chosen: not shown in the code). The network call is the
     * travellers detail query (BookingTravellersDetailFetcher over a BookingTravellersDetailRequest).
     */
    fun getBookingTravellers(bookingId: String): Flow<BookingTravellersDetailResponse?> {
        val request = BookingTravellersDetailRequest(bookingId)
        val fetcher = createCachedNetworkFetcher(
            fetcherFactory(),
            CacheEntrySerializer(
                { params -> (params as BookingTravellersDetailRequest).bookingId },
                BookingTravellersDetailResponse.serializer(),
                "com.velvizo.android.booking.travellers.detail.response",
            ),
            CacheRules(SymmetricTimeSpan(182L, TimeUnit.DAYS), ExpiryCheck(NavEntryFactory(), null, 1)),
            BookingTravellersDetailFetcher(dependencies.apolloService, request),
        )
        return fetchFlow(fetcher, NetworkOnlyRequest(request)).map { it.unwrap() as BookingTravellersDetailResponse? }
    }

    /**
     * The bookings of the request's status group and booker roles, one list for each answer of the
     * bookings list call (RequestService.fetchBookingsList), which fetches it from the network and
     * caches it. Only the requested group's list of a BookingsResponse is filled.
     */
    fun getBookingsPages(request: BookingStatusRequest): Flow<List<DomainBooking>> =
        requests.fetchBookingsList(NetworkOnlyRequest(request)).map { result ->
            val page = result.unwrap() as BookingsResponse
            page.upcoming + page.past + page.cancelled
        }

    /**
     * Keeps each listed booking in the booking cache where that booking has no entry yet. A list
     * booking holds the list's fields only, so an entry of the booking's own call stays.
     */
    suspend fun cacheBookings(bookings: List<DomainBooking>) {
        for (booking in bookings) {
            requests.cacheBooking(BookingResponse(booking), replace = false)
        }
    }
}
