package unnamed

import com.apollographql.apollo.api.Query

/** The bookingsList query's data (MeAdapter2 reads it): the signed-in user's me, null when absent. */
data class MeState(val me: MeBookingsState?) : Query.Data
