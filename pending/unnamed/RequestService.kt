package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingResponse
import com.velvizo.android.viatorql.dtos.booking.BookingTicketsResponse

import java.util.concurrent.TimeUnit

class RequestService(
    val bookingsNetworkProviderFactoryNew: ApolloDependencies,
    val bookingsListNetworkProviderFactoryNew: ApolloDependencies
) {
    /**
     * Each fetch has its own cache key function and cache name, so bookings, tickets and lists
     * never share entries. Entries expire after 182 days. request.params must be the matching
     * params type, or the cast throws ClassCastException.
     */
    fun fetchBookings(request: ApiRequestBody) = bookingsNetworkProviderFactoryNew.run {
        fetchFlow(createCachedNetworkFetcher(
            networkProviderFactory,
            CacheEntrySerializer(
                BookingCacheKeyFunction(0),
                BookingResponse.serializer(),
                "com.velvizo.android.booking.response.new",
            ),
            CacheRules(SymmetricTimeSpan(182L, TimeUnit.DAYS), ExpiryCheck(timeProvider, null, 1)),
            BookingQuery(apolloService, request.params as BookingParams),
        ), request)
    }

    fun fetchBookingTickets(request: ApiRequestBody) = bookingsNetworkProviderFactoryNew.run {
        fetchFlow(createCachedNetworkFetcher(
            networkProviderFactory,
            CacheEntrySerializer(
                BookingCacheKeyFunction(1),
                BookingTicketsResponse.serializer(),
                "com.velvizo.android.booking.tickets.response.new",
            ),
            CacheRules(SymmetricTimeSpan(182L, TimeUnit.DAYS), ExpiryCheck(timeProvider, null, 1)),
            BookingTicketsQuery(apolloService, request.params as BookingTicketsParams, 3),
        ), request)
    }

    /**
     * The list fetch uses the second dependency set. The other two fetches share the first.
     */
    fun fetchBookingsList(request: ApiRequestBody) =
        bookingsListNetworkProviderFactoryNew.run {
            fetchFlow(createCachedNetworkFetcher(
                networkProviderFactory,
                CacheEntrySerializer(
                    BookingsListCacheKeyFunction(24),
                    BookingsResponse.serializer(),
                    "com.velvizo.android.bookings.response.new",
                ),
                CacheRules(SymmetricTimeSpan(182L, TimeUnit.DAYS), ExpiryCheck(timeProvider, null, 1)),
                BookingsListFetcher(apolloService, request.params as BookingsListParams),
            ), request)
        }
}
