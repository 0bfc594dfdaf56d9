package unnamed

import com.velvizo.android.availability.ui.travellerSelection.TravellerData

/**
 * Data class: two states are equal exactly when their travellerData and detectMyTravellers values are equal.
 */
data class TravellerSelectionViewState(
    val travellerData: TravellerData,
    // Whether the travellers stored from the last selection may be used (TravellerSelectionViewModel).
    val detectMyTravellers: Boolean = false,
)
