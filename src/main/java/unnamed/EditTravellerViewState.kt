/*
 * Immutable state for editing a traveller: its column data plus loading, lead-traveller,
 * save-enabled and saving flags.
 */
package unnamed

data class EditTravellerViewState(
    val data: TravellerColumnData,
    val isLoading: Boolean = false,
    val isLeadTraveller: Boolean,
    val enableSaveChanges: Boolean,
    val savingChanges: Boolean = false
)
