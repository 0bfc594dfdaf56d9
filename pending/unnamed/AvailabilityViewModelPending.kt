package unnamed

import com.velvizo.android.common.paxmix.AgeBand
import com.velvizo.android.common.paxmix.AgeBandType

// AvailabilityViewModel's members whose gaps need large unwritten things, moved here unchanged (as
// extensions) so that the view model can come in without them:
// - defaultTravellerCount: nothing calls it; ProductAvailability and its defaultPaxMix (adultCount,
//   ageBandCounts) are in no file.
// requestAvailabilityForDate (with loadStoredDates) is back in the class now that its coroutine,
// TourOptionsFetchLambda, is written. Move a member back into the class when its gaps are filled.

  /**
   * With the flag on, stored ages inside the band's inclusive bounds are counted. Ages [4, 10]
   * with a 3–12 band give 2. Adult bands also add the stored adult count.
   */
  fun AvailabilityViewModel.defaultTravellerCount(product: ProductAvailability, band: AgeBand): Int {
    val paxMix = product.defaultPaxMix
    if (FeatureToggles.isEnabled(FeatureFlag.UnifiedSearchBar, assignmentsUseCase)) {
      // Counts the stored traveller ages that fall into this band; adults come from a separate count
      val matching = (selectedTravellersUseCase.target as SelectedTravellersStore).getChildren()
        .count { it >= band.minAge && it <= band.maxAge }
      val adults = if (band.type is AgeBandType.Adult) {
        (selectedTravellersUseCase.target as SelectedTravellersStore).getAdults()
      } else {
        0
      }
      return matching + adults
    }
    if (band.type is AgeBandType.Adult) {
      // Without the flag, the default adult count is capped at 2, so a default of 4 yields 2.
      return paxMix.adultCount.coerceAtMost(2)
    }
    // Bands absent from the default mix start at 0.
    return paxMix.ageBandCounts[band.type]?.count ?: 0
  }
