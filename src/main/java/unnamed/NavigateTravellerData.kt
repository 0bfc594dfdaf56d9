/*
 * Wraps one TravellerData; toString prints it under the name Navigate.
 */
package unnamed

import com.velvizo.android.availability.ui.travellerSelection.TravellerData

data class NavigateTravellerData(val travellerData: TravellerData) {

    override fun toString(): String {
        return "Navigate(travellerData=$travellerData)"
    }
}
