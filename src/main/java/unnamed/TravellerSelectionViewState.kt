package unnamed

import com.velvizo.android.availability.ui.travellerSelection.TravellerData

/**
 * Data class: two states are equal exactly when their travellerData values are equal.
 */
data class TravellerSelectionViewState(
    val travellerData: TravellerData
)
