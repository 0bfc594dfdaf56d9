package unnamed

import com.apollographql.apollo.api.Mutation

/** The data of AmendBookingTravellersMutation: the amendment's result, carrying its error if it failed. */
data class AmendBookingTravellersData(
    val amendBookingTravellers: AmendBookingTravellersState?,
) : Mutation.Data
