package unnamed

/** Fetches bookings; suspendingCall15 suspends on fetch with a null argument. */
interface BookingsFetcher {
    suspend fun fetch(arg: Any?): Any?
}
