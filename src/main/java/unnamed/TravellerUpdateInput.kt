package unnamed

import com.apollographql.apollo.api.Optional

/**
 * An existing traveller to amend on a booking item (AmendBookingTravellersInput.amendExistingTravellers):
 * SharedComponent builds it from the updated travellers as (id, first name, last name, age band,
 * answers), the fields of NewTravellerInput plus the traveller's id.
 */
data class TravellerUpdateInput(
    val id: String,
    val firstName: String,
    val lastName: String,
    val ageBand: AgeBand4,
    val answers: Optional<List<TravellerAnswerInput>?>,
)
