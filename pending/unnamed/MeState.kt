package unnamed

import com.apollographql.apollo.api.Query

/**
 * The data of BookingsListQuery (MeAdapter2 reads and writes it): the signed-in user's booked items
 * with the past and cancelled totals, null when the response has no user. The user's fields are
 * MeBookingsState's, which is internal, so they stay internal here too.
 */
data class MeState internal constructor(internal val me: MeBookingsState?) : Query.Data
