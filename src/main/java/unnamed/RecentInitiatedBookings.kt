package unnamed

import com.apollographql.apollo.api.Query

/**
 * The recentInitiatedBookings query's data: its one root field, a list of bookings that may be
 * null and may hold nulls, as RecentInitiatedBookingsAdapter reads and writes it.
 */
data class RecentInitiatedBookings(
    val recentInitiatedBookings: List<RecentInitiatedBooking?>?,
) : Query.Data
