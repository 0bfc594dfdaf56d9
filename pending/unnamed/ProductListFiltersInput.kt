/*
 * Carries the product-list filters as Apollo Optionals and overrides hashCode and toString so that
 * both still account for nine more fields that are never stored. equals stays the generated
 * data-class one over the eleven stored properties.
 */
package unnamed

import com.apollographql.apollo.api.Optional

// accessibility, operatorIds, popularTags, pageKey, partnerFilterNames, useInclusionFilter,
// destinationTripId, attractionTripId and attractionTripIds are always absent.
data class ProductListFiltersInput(
    val tagFilters: Optional<String>,
    val timesOfDay: Optional<List<String?>?>,
    val durations: Optional<List<ProductDurationFilterItemInput>>,
    val priceRange: Optional<ProductListPriceRangeFilterInput>,
    val minRating: Optional<Double>,
    val specials: Optional<List<ProductSpecialFilterItemInput?>?>,
    val dateRange: Optional<DateRangeFilterItemInput>,
    val languages: Optional<List<String?>?>,
    val paxFilter: Optional<List<ProductListPaxFilterInput>>,
    val attractionIds: Optional<List<Int?>?>,
    val viewBoxCoordinates: Optional<String?>,
) {
    /**
     * Folds twenty slots in a fixed order by multiplying by 31 and adding. Each unstored field
     * adds Optional.Absent's hash at its own place, so objects equal under equals hash alike.
     * Moving any line changes every hash.
     */
    override fun hashCode(): Int {
        val absent = Optional.Absent
        var result = tagFilters.hashCode()
        result = result * 31 + timesOfDay.hashCode()
        result = result * 31 + durations.hashCode()
        result = result * 31 + priceRange.hashCode()
        result = result * 31 + minRating.hashCode()
        result = result * 31 + specials.hashCode()
        // These three slots stand for accessibility, operatorIds and popularTags, between specials
        // and dateRange.
        result = result * 31 + absent.hashCode()
        result = result * 31 + absent.hashCode()
        result = result * 31 + absent.hashCode()
        result = result * 31 + dateRange.hashCode()
        // Slot for pageKey.
        result = result * 31 + absent.hashCode()
        result = result * 31 + languages.hashCode()
        result = result * 31 + paxFilter.hashCode()
        // Slots for partnerFilterNames, useInclusionFilter and destinationTripId.
        result = result * 31 + absent.hashCode()
        result = result * 31 + absent.hashCode()
        result = result * 31 + absent.hashCode()
        result = result * 31 + attractionIds.hashCode()
        // Slots for attractionTripId and attractionTripIds.
        result = result * 31 + absent.hashCode()
        result = result * 31 + absent.hashCode()
        result = result * 31 + viewBoxCoordinates.hashCode()
        return result
    }

    /**
     * Lists all twenty names in the same order as hashCode and prints Absent for the nine that are
     * not stored.
     */
    override fun toString(): String {
        val absent = Optional.Absent
        return "ProductListFiltersInput(tagFilters=" + tagFilters + ", timesOfDay=" + timesOfDay +
            ", durations=" + durations + ", priceRange=" + priceRange + ", minRating=" + minRating +
            ", specials=" + specials + ", accessibility=" + absent + ", operatorIds=" + absent +
            ", popularTags=" + absent + ", dateRange=" + dateRange + ", pageKey=" + absent +
            ", languages=" + languages + ", paxFilter=" + paxFilter + ", partnerFilterNames=" + absent +
            ", useInclusionFilter=" + absent + ", destinationTripId=" + absent +
            ", attractionIds=" + attractionIds + ", attractionTripId=" + absent +
            ", attractionTripIds=" + absent + ", viewBoxCoordinates=" + viewBoxCoordinates + ")"
    }
}
