package unnamed

import com.apollographql.apollo.api.Optional

/**
 * A traveller to add to a booking item (UpdateTravellersInput.newTravellers; SharedComponent builds
 * it from the added travellers: names, age band and their answers, which are always sent).
 */
data class NewTravellerInput(
    val firstName: String,
    val lastName: String,
    val ageBand: AgeBand4,
    val answers: Optional<List<TravellerAnswerInput>?>,
)
