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

    companion object {
        /**
         * The booking request (BookingParams) of one booking as the booking prefetch sends it; the
         * booking cache keys it by the booking id alone. The booking's page asks the product
         * itinerary by a feature flag (SharedComponent.getBookingDetails); the prefetch asks for it,
         * so a kept booking has one (chosen: not shown in the code).
         */
        fun bookingParams(bookingId: String): BookingParams = BookingRequestNew(bookingId, ImageOrientation.HORIZONTAL, true)
    }
}

/**
 * Keeps [response] in the booking cache that fetchBookings reads (the same key function, name and
 * lifetime), under its booking's id; with [replace] false, only where that booking has no entry.
 * A response without a booking is not kept.
 */
suspend fun RequestService.cacheBooking(response: BookingResponse, replace: Boolean) {
    val bookingId = response.booking?.id ?: return
    val cache = bookingsNetworkProviderFactoryNew.run {
        networkProviderFactory.persisterFactories.createCache(
            CacheEntrySerializer(
                BookingCacheKeyFunction(0),
                BookingResponse.serializer(),
                "com.velvizo.android.booking.response.new",
            ),
            CacheRules(SymmetricTimeSpan(182L, TimeUnit.DAYS), ExpiryCheck(timeProvider, null, 1)),
        )
    }
    val key = RequestService.bookingParams(bookingId)
    if (replace || !cache.hasEntry(key)) cache.put(key, response)
}
