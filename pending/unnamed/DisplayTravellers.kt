package unnamed

/**
 * Which travellers label the things-to-do list shows (TtdViewState.displayTravellers):
 * ADD_TRAVELLERS with no selection, TRAVELLERS when children are selected, ADULTS for adults only,
 * as TtdFragmentActions2 picks it. The order of the entries is chosen: not shown in the code.
 */
enum class DisplayTravellers {
    ADD_TRAVELLERS,
    TRAVELLERS,
    ADULTS,
}

/** TtdFragmentActions2 names the same label TravellerLabelType. */
typealias TravellerLabelType = DisplayTravellers
