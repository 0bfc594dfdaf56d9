package unnamed

import com.velvizo.android.availability.ui.travellerSelection.TravellerData
import com.velvizo.android.common.paxmix.AgeBandType

/**
 * Traveller totals per age band for the availability events (Product15's infant, child, youth,
 * adult and senior counts).
 */
object TravellerCounts {
    /** The travellers in bands of the given type; Adult matches whatever its displayAsTraveler. */
    fun count(travellers: TravellerData, type: AgeBandType): Int =
        travellers.items.filter { it.ageBand.type.name == type.name }.sumOf { it.count }
}
