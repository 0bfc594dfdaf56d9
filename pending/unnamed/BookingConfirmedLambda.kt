/*
 * Runs a bookings request by case number: case 1 reads through a cached store keyed by a
 * bookings-response serializer, while any other case goes straight to the repository's
 * getBookingsList.
 */
package unnamed

import coil3.request.CachePolicy

internal class BookingConfirmedLambda(private val owner: UpcomingBookingsProvider, private val caseId: Int) {

    suspend fun invoke(it: ApiRequestBody): Any? {
        return when (caseId) {
            1 -> {
                val dataSource = owner.bookingsRepository.remoteDataSource
                val store = dataSource.store
                val cacheEntry = CacheEntrySerializer(
                    KeyFactory(28),
                    BookingsResponse.serializer(),
                    "com.velvizo.android.booking.confirmed.bookings.response"
                )
                val fetchPolicy = CacheRules(CacheMode.DEFAULT, CachePolicy(2, null, 1))
                val service = dataSource.service
                // Case 1 requires the params to be a BookingsRequest; any other type fails the
                // cast with ClassCastException.
                val body = it.params as BookingsRequest
                bindRequest(cachedResponse(store, cacheEntry, fetchPolicy, BookingsFetcher(service, body)), it)
            }
            else -> owner.bookingsRepository.getBookingsList(it)
        }
    }
}
