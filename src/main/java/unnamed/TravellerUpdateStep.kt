/*
 * Handles each AvailabilityData emission for AvailabilityViewModel. It tracks how long
 * availability took to load, picks a date to preselect, and builds the traveller list from age
 * bands and pax restrictions. When PaxPreservation is on, it merges preserved selections, then
 * pushes everything into uiState. It then sends analytics and chooses one next step: waiting for a
 * date, reloading stored dates, showing no results, or requesting availability. timeMarkRef is
 * read but never reset here.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.velvizo.android.availability.ui.travellerSelection.TravellerData
import com.velvizo.android.calendar.compose.fullscreen.CalendarData
import com.velvizo.android.common.paxmix.AgeBandType
import com.velvizo.android.uicomponentscompose.pickers.TravellerItem
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import java.time.LocalDate
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlin.time.TimeSource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import unnamed.LoadState4 as LoadState

class TravellerUpdateStep(
    private val timeMarkRef: Ref.ObjectRef<TimeSource.Monotonic.ValueTimeMark?>,
    private val viewModel: AvailabilityViewModel,
) : FlowCollector<AvailabilityData> {
    override suspend fun emit(value: AvailabilityData) {
        val res = value
        val vm = viewModel
        val useCase = vm.assignmentsUseCase
        val trackingUseCase = vm.trackingUseCase
        // When no mark is set the time is zero, so a 0 ms request time is still tracked.
        val availabilityLoadTime = timeMarkRef.element?.elapsedNow() ?: Duration.ZERO
        val stateFlow = vm.uiState
        val timeEvent = AvailabilityAnalyticsEvent(stateFlow.value.productCode)
        trackingUseCase.trackEvent(
            AnalyticsRequestTime(
                requestName = timeEvent,
                timeMs = availabilityLoadTime.inWholeMilliseconds.toInt(),
                operatingSystem = OsMobile.ANDROID,
            ),
        )
        val availabilityUseCase = vm.availabilityUseCase
        val focusedOptionsState = vm.focusedOptionsState
        val availableDates = res.availableDates
        val ageBandsData = res.ageBandsData
        val availableDatesSorted = availableDates.sorted()
        val storedDate = if (vm.isDateSelectionEnabled()) {
            // If date selection is enabled, use the stored date unless it is in the past
            vm.bookingDatesStore.getStoredDates()?.start
                ?.takeIf {
                    it.isAfter(LocalDate.now()) || it.isEqual(LocalDate.now())
                }
        } else {
            ageBandsData.date
        }
        // The pre-filter counts only when the chosen date is itself bookable. A date missing from
        // availableDates leaves focusedOptionsState unchanged.
        val shouldTrackPreFilter =
            storedDate != null && storedDate in availableDatesSorted
        if (shouldTrackPreFilter) focusedOptionsState.value = listOf(
            GuidedNavigationEvent.DATE_PRE_FILTER
        )
        // Returns the earliest date that is today or later. It is null when the list is empty or
        // every date is in the past.
        val nextAvailableDate = availableDatesSorted.firstOrNull {
            it.isEqual(LocalDate.now()).or(it.isAfter(LocalDate.now()))
        }
        // The stored date comes first. With date selection on and no valid stored date, nothing is
        // preselected. Otherwise the next available date is used and NEXT_AVAILABLE becomes the
        // focused option.
        val preSelectedDate = when {
            storedDate != null -> storedDate
            vm.isDateSelectionEnabled() -> null
            else -> {
                focusedOptionsState.value = listOf(GuidedNavigationEvent.NEXT_AVAILABLE)
                nextAvailableDate
            }
        }
        stateFlow.updateState {
            copy(
                calendarData = CalendarData(
                    availableDatesSorted,
                    preSelectedDate,
                    callingScreen = AnalyticsScreenType.Availability,
                ),
            )
        }
        val paxRestrictions = ageBandsData.paxRestrictions
        val maxPaxCount = paxRestrictions.maxTravelers
        val agerestrictions = paxRestrictions.bandRestrictions as Map<AgeBandType, AgeBandRestriction>
        val ageBands = ageBandsData.ageBands
        val adultRequired = paxRestrictions.adultRequired
        val minTravelerPaxCount = paxRestrictions.minTravelers
        // Bands are ordered by descending minimum age, and ids 0, 1, 2 follow that order. A band
        // without a restriction gets min 0 and max maxTravelers.
        val freshList = ageBands.sortedWith(compareByDescending { it.minAge }).mapIndexed { ix, ab ->
            val titleRes = ab.type.getPersonTitle(isTraveller = true)
            val nameStringRes = UiText.StringResource(titleRes)
            val ageStringRes = UiText.StringResource(
                R.string.orion_availability_age_range,
                ab.minAge, ab.maxAge
            )
            TravellerItem(
                id = ix,
                ageBand = ab,
                countableAsAdult = agerestrictions[ab.type]?.isFree ?: false,
                title = nameStringRes,
                subtitle = ageStringRes,
                min = when {
                    // Adult gets min 1 only if an adult is required, its own min is missing or 0,
                    // and no Senior band exists. For example, adultRequired with Adult(min 0) and
                    // Child gives 1, but adding Senior keeps 0.
                    ab.type is AgeBandType.Adult && adultRequired && (agerestrictions[ab.type]?.min ?: 0) == 0 && ageBands.none { it.type == AgeBandType.Senior } -> 1

                    else -> agerestrictions[ab.type]?.min ?: 0
                },
                max = agerestrictions[ab.type]?.max ?: maxPaxCount,
                count = vm.countForAgeBand(
                    ageBandData = ageBandsData,
                    ageBand = ab,
                ),
                default = vm.countForAgeBand(
                    ageBandData = ageBandsData,
                    ageBand = ab,
                ),
            )
        }
        // Set default travellers based on previous stored count or ab configuration
        val defaultTravellers = TravellerData(
            adultRequired = adultRequired,
            totalTravellers = maxPaxCount,
            minimumTravellers = minTravelerPaxCount,
            items = freshList,
        )
        var updated = defaultTravellers
        // A null reconcile result turns initialLoad off. That later suppresses the AUTO selection
        // event, the ConfigChange check and the hasSelectedTravellers flag.
        if (FeatureFlag.PaxPreservation in useCase) {
            // Merge preserved traveler selections into defaults
            val reconciled = availabilityUseCase.reconcileWithStoredData(defaultTravellers)
            if (reconciled == null) {
                vm.initialLoad = false
            } else {
                updated = reconciled
            }
        }
        vm.lastTravellers = updated
        // This is also true when the flag is off or reconcile returned null, because updated then
        // still refers to defaultTravellers.
        vm.paxPreserved = updated == defaultTravellers
        // The final selected-travellers flag is derived from the state before this update
        stateFlow.updateState {
            // For example, if the previous hasSelectedTravellers is true, paxPreserved is false
            // and initialLoad is true, the result is true. If paxPreserved is true, the result is
            // false whatever the counts are.
            copy(
                travellers = vm.lastTravellers.run {
                    copy(items = items.map {
                        it.copy(
                            minusDisabled = minDisabled(it.ageBand),
                            plusDisabled = maxDisabled(),
                        )
                    })
                },
                hasSelectedTravellers = updated.items.sumOf { it.count } > 0 || hasSelectedTravellers,
                hasSelectedDate = preSelectedDate != null || hasSelectedDate,
                selectedDate = preSelectedDate,
            ).copy(
                hasSelectedTravellers = hasSelectedTravellers && !vm.paxPreserved && (vm.initialLoad),
            )
        }
        if (FeatureFlag.PaxPreservation in useCase && vm.initialLoad) {
            // Stored traveller selections were applied on this load
            val request = AvailabilityViewModel.buildRequest(stateFlow.value, true, true, true)
            trackingUseCase.trackEvent(
                AnalyticsAvailabilitySelection(
                    request,
                    selectionType = TravellerSelectionMode.AUTO,
                    daysToSelectedDate = vm.daysUntilDate(),
                    filterType = listOf(GuidedNavigationEvent.PAX_PRE_FILTER),
                ),
            )
        }
        // reconcileWithStoredData runs again with the same defaults. ConfigChange is tracked only
        // for a non-null result that differs from them.
        if (vm.initialLoad) {
            // Track when the stored selection differs from the defaults
            availabilityUseCase.reconcileWithStoredData(defaultTravellers)?.takeIf {
                it != defaultTravellers
            }?.also { trackingUseCase.trackEvent(ConfigChange) }
        }
        when {
            // Returning here skips the second when, so this emission makes no availability
            // request.
            vm.isDateSelectionEnabled() && preSelectedDate == null -> {
                vm.viewModelScope.launch { vm.loadStoredDates(calendarLoadInit = true) }
                stateFlow.updateState { copy(screenState = LoadState.NO_DATE_SELECTED) }
                vm.selectionModeState.value = TravellerSelectionMode.DATE_EMPTY
                vm.trackDateChanged()
                return // No date selected yet
            }

            // openTravellers is reset so that later emissions skip this branch.
            vm.openTravellers -> {
                vm.openTravellers = false
                vm.viewModelScope.launch { vm.loadStoredDates(calendarLoadInit = true) }
            }
        }
        when {
            // Only one branch runs. Preserved pax reloads stored dates. A stored date missing from
            // the available list shows no results. Every other case requests availability.
            vm.shouldPreservePax() -> {
                vm.viewModelScope.launch { vm.loadStoredDates(calendarLoadInit = true) }
            }

            storedDate != null && !shouldTrackPreFilter -> {
                stateFlow.updateState { withNoResultsState() }
                vm.trackTravellersOpened()
            }

            else -> vm.requestAvailabilityForDate(
                false
            )
        }
    }
}
