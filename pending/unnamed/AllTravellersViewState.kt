package unnamed

/**
 * Traveller rows plus flags saying which edits are allowed and where.
 */
internal data class AllTravellersViewState(
    val travellers: List<TravellerViewState>,
    val infoChangeAllowed: Boolean,
    val paxAmendAllowed: Boolean,
    val editableOnWebOnly: Boolean
)
