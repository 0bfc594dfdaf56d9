package unnamed

import com.apollographql.apollo.api.Query

/**
 * BookingConfirmationListQuery's data (read by MeAdapter, which keeps `me` as user): the signed-in
 * user's email and upcoming booked items, null when there is no user.
 */
data class MeData4(val user: UserProfile?) : Query.Data
