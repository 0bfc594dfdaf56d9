package unnamed

import androidx.lifecycle.viewModelScope
import com.velvizo.android.common.paxmix.AgeBand
import com.velvizo.android.common.paxmix.AgeBandType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// AvailabilityViewModel's members whose gaps need large unwritten things, moved here unchanged (as
// extensions) so that the view model can come in without them:
// - defaultTravellerCount: nothing calls it; ProductAvailability and its defaultPaxMix (adultCount,
//   ageBandCounts) are in no file.
// - requestAvailabilityForDate (SwitchLambda7 15 and TravellerUpdateStep call it): its coroutine
//   TourOptionsFetchLambda (the selected date's tour options: the detailed availability query, mapped to
//   GradeItem/TimedTourOptionItem rows as MappingCollector.mapTourOptions and MigrationCollector 13 do)
//   is in no file.
// Move a member back into the class when its gaps are filled.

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

  /**
   * Written from TravellerUpdateStep's calls; here because it asks for the date's options through
   * requestAvailabilityForDate: the stored booking date, unless it is past, becomes the selected date
   * and its options are requested (a fresh fetch on the calendar's first load: chosen: not shown in the
   * code). With no usable stored date the state stays as it is.
   */
  fun AvailabilityViewModel.loadStoredDates(calendarLoadInit: Boolean) {
    val storedDate = bookingDatesStore.getStoredDates()?.start?.takeUnless { it.isBefore(java.time.LocalDate.now()) } ?: return
    _uiState.value = _uiState.value.copy(selectedDate = storedDate, hasSelectedDate = true)
    requestAvailabilityForDate(calendarLoadInit)
  }

  fun AvailabilityViewModel.requestAvailabilityForDate(fetchAvailability: Boolean) {
    datesJob?.cancel(null)
    val selectedDate = _uiState.value.selectedDate
    if (selectedDate != null) {
      val ref = Ref.ObjectRef<Any?>()
      datesJob = viewModelScope.launch(block = TourOptionsFetchLambda(this, selectedDate, fetchAvailability, ref, null) as suspend CoroutineScope.() -> Unit)
    }
  }

