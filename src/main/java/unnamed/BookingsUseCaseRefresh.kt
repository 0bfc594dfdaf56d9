package unnamed

import kotlinx.coroutines.flow.collect

/**
 * The bookings use case (ServiceHolder kind 4, over the bookings requests in Unity) loads one
 * booking again: from the network when forced, else a valid cache entry first. It runs to the
 * last result, so the cache holds the booking the screens read.
 */
suspend fun ServiceHolder.refreshBooking(bookingId: String, forceReload: Boolean) {
    val request = BookingRequest(bookingId)
    (Unity as BookingsRepository)
        .getBookingDetails(if (forceReload) NetworkOnlyRequest(request) else CacheFirstRequest(request))
        .collect()
}
