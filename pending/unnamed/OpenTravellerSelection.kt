package unnamed

import com.velvizo.android.availability.ui.travellerSelection.TravellerData

/** Opens the traveller selection on [data] for [productCode], opened from [callingScreen] (AvailabilityViewEventHandler navigates to it). */
data class OpenTravellerSelection(val data: TravellerData, val productCode: String, val callingScreen: Screen) : AvailabilityViewEvent
