package unnamed

/**
 * Equality and hashing compare every field, including the travellers list contents.
 */
data class AddTravellerViewState(
        val totalPax: Int,
        val currentPax: Int,
        val data: TravellerColumnData,
        val travellers: List<TravellerColumnData>,
        val enableAddTravellerBtn: Boolean,
        val enableContinueBtn: Boolean
)
