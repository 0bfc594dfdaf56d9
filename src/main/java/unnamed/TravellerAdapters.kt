package unnamed

/**
 * Input adapters of the travellers to add. GraphqlAdapters kind 2 writes
 * AmendBookingTravellersInput.newTravellers through NEW_TRAVELLER: NewTravellerInputAdapter writes
 * each NewTravellerInput (names, age band, answers).
 */
object TravellerAdapters {
    @JvmField
    val NEW_TRAVELLER: NewTravellerInputAdapter = NewTravellerInputAdapter
}
