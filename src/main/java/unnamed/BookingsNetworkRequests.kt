package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingTicketsResponse
import com.velvizo.android.viatorql.dtos.booking.DetailedBookingResponse
import com.velvizo.android.viatorql.dtos.booking.BookingDepartureDetailsResponse
import com.velvizo.android.viatorql.dtos.booking.DetailedBooking
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The list request uses its own dependencies; details and tickets share the other set.
 */
class BookingsNetworkRequests(
    private val bookingsNetworkProviderFactory: ApolloDependencies,
    private val bookingsListNetworkProviderFactory: ApolloDependencies,
) {

    /** The list requests' operation runner: the booking confirmation list runs its query (bookingConfirmationList) on it. */
    val listOperations: ApolloOperationRunner get() = bookingsListNetworkProviderFactory.apolloService

    /**
     * networkRequest.params must be a BookingsRequest. Any other type makes the cast throw
     * ClassCastException before anything is fetched.
     */
    fun getBookingsList(
        networkRequest: ApiRequestBody,
    ): Flow<CachingResult<Any?>> =
        with(bookingsListNetworkProviderFactory) {
            // Responses are cached through their serializer for 182 days under a key of their own.
            // The three keys must stay distinct, or one response type would overwrite another's
            // cache entry.
            fetchFlow(
                createCachedNetworkFetcher(
                    networkFetcher = BookingsListFetcher(
                        apolloService,
                        networkRequest.params as BookingsRequest
                    ),
                    cacheEntrySerializer = CacheEntrySerializer(
                        cacheKeyGenerator = MultiCaseFunction2(23),
                        kSerializer = BookingsResponse.Companion.serializer(),
                        cacheNameSpace = "com.velvizo.android.bookings.response",
                    ),
                    cacheRules = CacheRules(
                        cachePolicy = TimeSpan(182L, TimeUnit.DAYS),
                        cacheValidator = NegatedCheckLambda(timeProvider, null, 1),
                    ),
                    factory = networkProviderFactory
                ),
                networkRequest
            )
        }

    /**
     * networkRequest.params must be a BookingRequest, or the cast throws ClassCastException. The
     * cache is held under the booking key, separate from the list.
     */
    fun getBookingDetails(
        networkRequest: ApiRequestBody,
    ): Flow<CachingResult<Any?>> =
        with(bookingsNetworkProviderFactory) {
            fetchFlow(
                createCachedNetworkFetcher(
                    networkFetcher = BookingDetailsFetcher(
                        apolloService,
                        networkRequest.params as BookingRequest
                    ),
                    cacheEntrySerializer = CacheEntrySerializer(
                        cacheKeyGenerator = MultiCaseFunction2(26),
                        kSerializer = DetailedBookingResponse.Companion.serializer(),
                        cacheNameSpace = "com.velvizo.android.booking.response",
                    ),
                    cacheRules = CacheRules(
                        cachePolicy = TimeSpan(182L, TimeUnit.DAYS),
                        cacheValidator = NegatedCheckLambda(timeProvider, null, 1),
                    ),
                    factory = networkProviderFactory
                ),
                networkRequest
            )
        }

    /**
     * networkRequest.params must be a BookingTicketsRequest, or the cast throws
     * ClassCastException. Unlike the other two, this fetches through BookingTravellersUseCase
     * instead of ServiceAdapter.
     */
    fun getBookingTickets(
        networkRequest: ApiRequestBody,
    ): Flow<CachingResult<Any?>> =
        with(bookingsNetworkProviderFactory) {
            fetchFlow(
                createCachedNetworkFetcher(
                    networkFetcher = BookingTicketsQuery(
                        apolloService,
                        networkRequest.params as BookingTicketsRequest,
                        2
                    ),
                    cacheEntrySerializer = CacheEntrySerializer(
                        cacheKeyGenerator = MultiCaseFunction2(25),
                        kSerializer = BookingTicketsResponse.Companion.serializer(),
                        cacheNameSpace = "com.velvizo.android.booking.tickets.response",
                    ),
                    cacheRules = CacheRules(
                        cachePolicy = TimeSpan(182L, TimeUnit.DAYS),
                        cacheValidator = NegatedCheckLambda(timeProvider, null, 1),
                    ),
                    factory = networkProviderFactory
                ),
                networkRequest
            )
        }

    /**
     * The departure details of one booking (networkRequest.params must be a
     * BookingDepartureDetailsRequest), through the departure details cache that the departure details
     * screen reads (the same name, key and lifetime as DepartureDetailsSuspendLambda kind 0).
     */
    fun getBookingDepartureDetails(
        networkRequest: ApiRequestBody,
    ): Flow<CachingResult<Any?>> =
        with(bookingsNetworkProviderFactory) {
            fetchFlow(
                createCachedNetworkFetcher(
                    networkFetcher = BookingDepartureDetailsFetcher(
                        apolloService,
                        networkRequest.params as BookingDepartureDetailsRequest
                    ),
                    cacheEntrySerializer = CacheEntrySerializer(
                        cacheKeyGenerator = MultiCaseFunction2(27),
                        kSerializer = BookingDepartureDetailsResponse.serializer(),
                        cacheNameSpace = "com.velvizo.android.booking.departure.details.response",
                    ),
                    cacheRules = CacheRules(
                        cachePolicy = TimeSpan(182L, TimeUnit.DAYS),
                        cacheValidator = NegatedCheckLambda(timeProvider, null, 1),
                    ),
                    factory = networkProviderFactory
                ),
                networkRequest
            )
        }

    /**
     * Keeps each listed booking in the booking details cache that getBookingDetails reads, where that
     * booking has no entry yet: a list booking holds the list's fields only, so an entry of the
     * booking's own details call stays.
     */
    suspend fun cacheBookingDetails(bookings: List<DomainBooking>) {
        val cache = with(bookingsNetworkProviderFactory) {
            networkProviderFactory.persisterFactories.createCache(
                CacheEntrySerializer(
                    cacheKeyGenerator = MultiCaseFunction2(26),
                    kSerializer = DetailedBookingResponse.Companion.serializer(),
                    cacheNameSpace = "com.velvizo.android.booking.response",
                ),
                CacheRules(
                    cachePolicy = TimeSpan(182L, TimeUnit.DAYS),
                    cacheValidator = NegatedCheckLambda(timeProvider, null, 1),
                ),
            )
        }
        for (booking in bookings.filterIsInstance<DetailedBooking>()) {
            val key = BookingRequest(booking.id)
            if (!cache.hasEntry(key)) cache.put(key, DetailedBookingResponse(booking))
        }
    }

    /**
     * The customerCancelBooking mutation for booking [bookingId] (MmbCancellationViewModel's
     * confirm step): no quote fields (the screen holds none) and no reason; [initiatedBySupplier]
     * as the confirm passes it. Emits the result's success flag (null when the result is absent);
     * a failed call throws into the caller's catch.
     */
    fun cancelBooking(bookingId: String, initiatedBySupplier: Boolean): Flow<Boolean?> {
        val absent = com.apollographql.apollo.api.Optional.Absent
        val input = CustomerCancelBookingInput(
            bookingId,
            CancellationQuoteInput(absent, absent, absent, absent, absent, absent, absent, absent),
            com.apollographql.apollo.api.Optional.Present(null),
            com.apollographql.apollo.api.Optional.Present(initiatedBySupplier),
        )
        return bookingsNetworkProviderFactory.apolloService.mutate(CustomerCancelBookingMutation(input), null)
            .map { response -> response.dataOrThrow().customerCancelBooking?.success }
    }
}
