/*
 * Suspending body that sends a booking request to one of four repository calls, picked by the kind
 * fixed at construction. Only kind 0 goes through a cache; kinds 1 and 2 and every other value
 * call the network request object directly.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingDepartureDetailsResponse
import java.util.concurrent.TimeUnit

class DepartureDetailsSuspendLambda(
    private val owner: SharedComponent,
    private val kind: Int,
) : suspend (ApiRequestBody) -> Any? {
    override suspend fun invoke(request: ApiRequestBody): Any? {
        // The owner's payload must be a BookingsNetworkRequests; any other value makes the cast
        // throw before any request is made.
        val repo = owner.payload as BookingsNetworkRequests
        // Any kind other than 0, 1 or 2 falls through to the bookings list, so a wrong value still
        // makes a request.
        return when (kind) {
            0 -> {
                // Departure details are read through the response cache, kept for 182 days.
                val remoteSource = repo.remoteSource
                // The serializer and string key given here tie the stored entries to the departure
                // details response type.
                val cacheConfig = CacheEntrySerializer(
                    RequestKeyMapper(27),
                    BookingDepartureDetailsResponse.serializer(),
                    "com.velvizo.android.booking.departure.details.response",
                )
                // The cached flow pairs the cache storage and rules with a live API call for the
                // request's operation.
                forRequest(
                    cachedFlow(
                        remoteSource.cacheStorage,
                        cacheConfig,
                        CacheRules(MaxAge(182L, TimeUnit.DAYS), TimeProviderExpiry(remoteSource.timeProvider, null, 1)),
                        ApiCallSource(remoteSource.apiClient, request.operation()),
                    ),
                    request,
                )
            }

            1 -> {
                repo.getBookingDetails(request)
            }

            2 -> {
                repo.getBookingTickets(request)
            }

            else -> {
                repo.getBookingsList(request)
            }
        }
    }
}
