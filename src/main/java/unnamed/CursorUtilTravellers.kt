package unnamed

import com.velvizo.android.availability.ui.travellerSelection.TravellerData

// The traveller picker's rules (CursorUtil's companion members). AvailabilityViewModel.updateTravellerPricing
// disables the pickers' buttons with them:
// findTravellerItem for minus on an adult-countable band, hasRemainingTravellers for plus.
fun CursorUtil.Companion.hasRemainingTravellers(travellerData: TravellerData): Boolean {
    // An empty item list sums to 0, so with totalTravellers above 0 this returns false.
    val currentTotal = travellerData.items.sumOf { it.count }
    // True once the summed counts have reached or passed totalTravellers.
    return currentTotal >= travellerData.totalTravellers
}

fun CursorUtil.Companion.findTravellerItem(travellerData: TravellerData, id: Int): Boolean {
    // An id with no matching item throws IllegalArgumentException instead of returning
    // false.
    val item = travellerData.items.find { it.id == id }
        ?: throw IllegalArgumentException("Traveller item with id $id not found")
    return when {
        item.countableAsAdult -> {
            // When adultRequired is false, every item counts towards the comparison, not
            // only the adult-countable ones.
            val adultItems = if (travellerData.adultRequired) {
                travellerData.items.filter { it.countableAsAdult }
            } else {
                travellerData.items
            }
            // Equality only. With adult counts 1 and 1 and minimumTravellers 2 this is
            // true; with counts 2 and 1 it is false.
            adultItems.sumOf { it.count } == travellerData.minimumTravellers
        }
        else ->
            item.let {
                // Items that are not adult-countable report true when their own count sits
                // exactly at their min.
                it.min == it.count
            }
    }
}
