package unnamed

import com.velvizo.android.availability.ui.travellerSelection.TravellerData

/** Opens the traveller selection on [data] for [productCode] (AvailabilityViewEventHandler navigates to it). */
data class OpenTravellerSelection(val data: TravellerData, val productCode: String) : AvailabilityViewEvent
