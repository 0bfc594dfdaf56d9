package unnamed

/** Which traveller form a screen shows: editing a booked traveller, or adding one. */
enum class TravellerAction {
    EDIT_TRAVELLER,
    ADD_TRAVELLER,
}
