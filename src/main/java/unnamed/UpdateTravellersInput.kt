package unnamed

import com.apollographql.apollo.api.Optional

/**
 * The travellers change that GraphQlAdapter kind 2 writes: the booking item, the travellers to add
 * and the ids of those to remove; an absent list is left out of the request.
 */
data class UpdateTravellersInput(
    val bookingItemId: String,
    val newTravellers: Optional<List<NewTravellerInput?>>,
    val removeTravellers: Optional<List<String?>>,
)
