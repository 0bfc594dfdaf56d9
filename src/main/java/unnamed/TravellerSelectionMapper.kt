package unnamed

import com.velvizo.android.availability.domain.models.TravellerStoredData
import com.velvizo.android.availability.ui.travellerSelection.TravellerData
import com.velvizo.android.common.paxmix.AgeBandType
import com.velvizo.android.uicomponentscompose.pickers.TravellerItem
import com.velvizo.android.viatorql.dtos.shared.AgeGroup

class TravellerSelectionMapper(val availabilityRepository: ServiceAdapter) {
    /**
     * Returns null when nothing is stored, when any band's stored count is outside
     * min..max, or when the totals fail isHeaderValid. Otherwise it returns data with
     * each count replaced by the stored one.
     */
    fun reconcileWithStoredData(data: TravellerData): TravellerData? {
        val stored = availabilityRepository.loadTravellerData() ?: return null
        val newState: List<TravellerItem> = (data.items as List<TravellerItem>).filterTravellers { item ->
            val count = item.totalStored(stored)
            // A stored count outside the item's allowed range invalidates the stored selection
            if (count < item.min || count > item.max) {
                // This is a non-local return from reconcileWithStoredData, which is allowed
                // because filterTravellers is inline.
                return null
            }
            count
        }
        return if (newState.isHeaderValid(data, stored)) {
            data.copy(items = newState)
        } else {
            null
        }
    }

    /**
     * With adultRequired, a party with no adult band fails. The total must also lie within
     * minimumTravellers..totalTravellers and equal the stored sum. For example, if 3 are stored
     * but only 2 fit a band, the check fails.
     */
    private fun List<TravellerItem>.isHeaderValid(data: TravellerData, stored: TravellerStoredData): Boolean {
        if (data.adultRequired && (filter { it.ageBand.type.isConsideredAdult() }.totalTravellers() == 0)) {
            return false
        }

        val totalTravellers = totalTravellers()
        val totalTravellersStored = stored.items.sumOf { it.count }
        return totalTravellers >= data.minimumTravellers
            && totalTravellers <= data.totalTravellers
            && totalTravellers == totalTravellersStored
    }

    private fun List<TravellerItem>.totalTravellers(): Int {
        return sumOf { it.count }
    }

    private inline fun List<TravellerItem>.filterTravellers(block: (TravellerItem) -> Int): List<TravellerItem> {
        // Every item gets its plus and minus flags reset to false, whatever they were before.
        return map { item -> item.copy(count = block(item), plusDisabled = false, minusDisabled = false) }
    }

    private fun TravellerItem.totalStored(stored: TravellerStoredData): Int {
        // A stored entry counts for a band only if count > 0 and both of its ages lie in the
        // band's range. Example: band 3..17 takes stored 5..12 but not 0..17.
        return stored.items.filter { storedItem ->
            storedItem.count > 0 &&
                    storedItem.minAge in (ageBand.minAge..ageBand.maxAge) &&
                    storedItem.maxAge in (ageBand.minAge..ageBand.maxAge)
        }.map { it.count }.sum()
    }

    /** A rule's age group as an age band type (ActionLambda2 kind 2 maps the availability rule with it). */
    fun toAgeBandType(group: AgeGroup, displayAsTraveler: Boolean): AgeBandType = group.toAgeBandType(displayAsTraveler)

    companion object {

        /**
         * displayAsTraveler only affects the ADULT mapping.
         */
        fun AgeGroup.toAgeBandType(displayAsTraveler: Boolean): AgeBandType {
            return when (this) {
                AgeGroup.INFANT -> AgeBandType.Infant
                AgeGroup.CHILD -> AgeBandType.Child
                AgeGroup.YOUTH -> AgeBandType.Youth
                AgeGroup.ADULT -> AgeBandType.Adult(displayAsTraveler)
                AgeGroup.SENIOR -> AgeBandType.Senior
                AgeGroup.UNKNOWN -> AgeBandType.Unknown
            }
        }

    }
}
