/*
 * Routes each click or input callback from SearchUnifiedFragment to its view model, choosing the
 * behaviour by the actionId fixed when the instance is built. The routed actions cover the date
 * chips, navigation, retry, query submit, the location check, clearing, and the full submit flow.
 * State lives in the view model's mutableUiState and in quickDateFilter.state. Several branches
 * write that state and then read it back, so the decisions that follow see the new value. Any id
 * outside 0 to 14 falls to the else branch, which toggles Today.
 */
package unnamed

import android.location.LocationManager
import com.velvizo.android.search.ui.SearchUnifiedFragment
import androidx.lifecycle.viewModelScope

class SearchUnifiedAction(
    val fragment: SearchUnifiedFragment,
    val actionId: Int,
) : () -> Unit {

    /**
     * Each branch fetches fragment.viewModel at the moment it runs instead of holding it, so the
     * lambda follows whatever view model the fragment currently exposes.
     */
    override fun invoke() {
        when (actionId) {
            0 -> {
                val viewModel = fragment.viewModel
                viewModel.analytics.track(SearchClickEvent(SearchClickTarget.TOMORROW))
                val dateFilter = viewModel.quickDateFilter
                val state = dateFilter.state
                // This flips tomorrowSelected and writes it back before the checks below, which
                // read the updated state.
                state.value = QuickDateState.copyWith(state.value, null, false, !state.value.tomorrowSelected, 3)
                // For example, if both flags are true after the toggle, selectTodayAndTomorrow
                // runs. If only tomorrow is set, selectTomorrow runs.
                if (state.value.todaySelected && state.value.tomorrowSelected) {
                    dateFilter.selectTodayAndTomorrow()
                } else if (state.value.tomorrowSelected) {
                    dateFilter.selectTomorrow()
                } else if (state.value.todaySelected) {
                    dateFilter.selectToday()
                } else {
                    // With neither chip selected no select method is called. The flags are only
                    // rewritten as false.
                    val current = dateFilter.state
                    current.value = QuickDateState.copyWith(current.value, null, false, false, 6)
                }
            }
            1 -> {
                val viewModel = fragment.viewModel
                viewModel.analytics.track(SearchClickEvent(SearchClickTarget.CALENDAR))
                // The calendar opens on the dates currently held in the UI state, tagged with the
                // TypeaheadUnified entry point.
                viewModel.navigate(OpenCalendar(viewModel.mutableUiState.value.dates, SearchEntryPoint.TypeaheadUnified))
            }
            2 -> fragment.viewModel.onNavigateUp()
            3 -> fragment.viewModel.onRetryClicked()
            4 -> {
                // This only records that the input was touched. It sends no analytics and does no
                // navigation.
                fragment.viewModel.inputTouched = true
            }
            5 -> {
                val viewModel = fragment.viewModel
                // Submits whatever query text is in the UI state right now, which may be empty.
                SearchUnifiedViewModel.submitQuery(viewModel, viewModel.mutableUiState.value.query, 4)
            }
            6 -> {
                val viewModel = fragment.viewModel
                val context = fragment.requireContext()
                var manager: LocationManager? = null
                // A missing or non-LocationManager service leaves manager null, and the location
                // is then reported as disabled.
                val systemService = context.getSystemService("location")
                if (systemService is LocationManager) {
                    manager = systemService
                }
                val locationEnabled: Boolean
                if (manager == null) {
                    locationEnabled = false
                } else {
                    val sdkVersion = SdkVersion.current
                    locationEnabled = manager.isLocationEnabled
                }
                val permissionContext = fragment.requireContext()
                val coarseGranted = try {
                    // A result of 0 is PackageManager.PERMISSION_GRANTED. A RuntimeException from
                    // the check counts as not granted.
                    ContextPermissions.checkSelfPermission(permissionContext, "android.permission.ACCESS_COARSE_LOCATION") == 0
                } catch (e: RuntimeException) {
                    false
                }
                val fineGranted = try {
                    ContextPermissions.checkSelfPermission(permissionContext, "android.permission.ACCESS_FINE_LOCATION") == 0
                } catch (e: RuntimeException) {
                    false
                }
                // Either coarse or fine permission alone is enough to report the location as
                // permitted.
                viewModel.onLocationStateChecked(locationEnabled, coarseGranted || fineGranted)
            }
            7 -> fragment.viewModel.onSearchInputFocused()
            8 -> fragment.viewModel.onSearchInputCleared()
            9 -> {
                val viewModel = fragment.viewModel
                // Branches 9 and 10 launch the same task type in viewModelScope and differ only in
                // the number passed to SearchUnifiedTask.
                CoroutineLaunch.launch(viewModel.viewModelScope, null, null, SearchUnifiedTask(viewModel, null, 7), 3)
            }
            10 -> {
                val viewModel = fragment.viewModel
                CoroutineLaunch.launch(viewModel.viewModelScope, null, null, SearchUnifiedTask(viewModel, null, 5), 3)
            }
            11 -> fragment.viewModel.analytics.track(SearchCloseEvent)
            // Clear-all tracks the click first, then drops the stored selection, resets the date
            // chips, and resets the view model's selection. It then returns the screen to
            // ZERO_STATE and only after that tracks SearchClearedEvent.
            12 -> {
                val viewModel = fragment.viewModel
                val analytics = viewModel.analytics
                analytics.track(SearchClickEvent(SearchClickTarget.CLEAR_ALL))
                (viewModel.searchSelection.store as SelectionStore).selection = null
                val dateState = viewModel.quickDateFilter.state
                val cleared = QuickDateState()
                dateState.value = cleared
                viewModel.resetSelection()
                val uiState = viewModel.mutableUiState
                // the last argument marks the fields that keep their current value
                uiState.updateState(
                    null,
                    SearchUnifiedUiState.copyWith(
                        uiState.value, false, false, false, false, false, null, null, null,
                        SearchScreenMode.ZERO_STATE, null, null, null, null, false, null, false, false, false, null,
                        true, true, false, null, 26246911,
                    ),
                )
                analytics.track(SearchClearedEvent)
            }
            // Submit tracks the analytics event from a snapshot taken before any suggestion is
            // selected. It then makes sure a suggestion exists and navigates by its kind.
            13 -> {
                val viewModel = fragment.viewModel
                val uiState = viewModel.uiState
                val mutableUiState = viewModel.mutableUiState
                val value = mutableUiState.value
                val analytics = viewModel.analytics
                val query = value.query
                val tomorrowSelected = value.tomorrowSelected
                val todaySelected = value.todaySelected
                val dates = value.dates
                val suggestion = value.selectedSuggestion
                // Without a selected suggestion, position and sectionPosition are reported as 0.
                val position = suggestion?.position ?: 0
                val sectionPosition = suggestion?.sectionPosition ?: 0
                val suggestionTagId = suggestion?.tagId
                // suggestionType stays empty when there is no suggestion or when it carries a
                // tagId. For example, tagId null, attractionId null and destinationId "" gives
                // FREE_TEXT_SEARCH.
                var suggestionType = ""
                if (suggestionTagId == null) {
                    if (suggestion?.attractionId != null) {
                        suggestionType = SuggestionType.ATTRACTION.value
                    } else if (suggestion?.destinationId?.isNotEmpty() == true) {
                        suggestionType = SuggestionType.DESTINATION.value
                    } else if (suggestion?.destinationId?.isEmpty() == true) {
                        suggestionType = SuggestionType.FREE_TEXT_SEARCH.value
                    }
                }
                val attractionId = suggestion?.attractionId
                val destinationId = suggestion?.destinationId
                val tagId = suggestion?.tagId
                // Dates count as custom only when a range is set and neither quick chip is
                // selected.
                val customDates = dates != null && !todaySelected && !tomorrowSelected
                val startDate = dates?.startDate
                val formattedStart = if (startDate != null) DateFormatting.format(startDate) else null
                val endDate = dates?.endDate
                val formattedEnd = if (endDate != null) DateFormatting.format(endDate) else null
                val adultCount = mutableUiState.value.travellers.adults.count
                val childCount = mutableUiState.value.travellers.children.size
                analytics.track(
                    SearchSubmittedEvent(
                        query, position, sectionPosition, suggestionType, attractionId, destinationId, tagId,
                        todaySelected, tomorrowSelected, customDates, formattedStart, formattedEnd, adultCount, childCount,
                    ),
                )
                val currentState = uiState.delegate
                // When text was typed but nothing was picked, a suggestion is built from the query
                // so the step below has something to navigate to.
                if (currentState.value.selectedSuggestion == null && currentState.value.query.length > 0) {
                    SearchUnifiedViewModel.selectSuggestion(
                        viewModel, "", null, currentState.value.query, currentState.value.query, null, null, 0, 0,
                        null, 992,
                    )
                }
                // The state is read again because selectSuggestion may have just changed it.
                val selected = uiState.delegate.value.selectedSuggestion
                // With no suggestion even after that, which happens for an empty query, only the
                // UI state is updated and nothing is navigated to.
                if (selected == null) {
                    mutableUiState.updateState(
                        null,
                        SearchUnifiedUiState.copyWith(
                            mutableUiState.value, false, false, false, false, false, null, null, null, null,
                            null, null, null, null, false, null, true, false, false, null, false, false, false,
                            null, 33488895,
                        ),
                    )
                } else {
                    val title = selected.title
                    val selectedDestinationId = selected.destinationId
                    // prepareNavigation runs before every navigation on this path.
                    viewModel.prepareNavigation()
                    val selectedTagId = selected.tagId
                    // Order of precedence is tag, then attraction, then an empty destinationId,
                    // then a destination. Only the free-text case also tracks FreeTextSearchEvent.
                    if (selectedTagId != null) {
                        val filters = selected.appliedFilters
                        viewModel.navigate(OpenTagResults(title, selectedTagId, selectedDestinationId, filters))
                    } else {
                        val selectedAttractionId = selected.attractionId
                        if (selectedAttractionId != null) {
                            viewModel.navigate(OpenAttraction(title, selectedAttractionId, selectedDestinationId, null))
                        } else if (selectedDestinationId.length == 0) {
                            analytics.track(FreeTextSearchEvent(title, mutableUiState.value.source))
                            viewModel.navigate(OpenFreeTextResults(title, null))
                        } else {
                            viewModel.navigate(OpenDestination(title, selectedDestinationId, null))
                        }
                    }
                }
            }
            14 -> {
                val viewModel = fragment.viewModel
                viewModel.analytics.track(SearchClickEvent(SearchClickTarget.SELECT_TRAVELLERS))
                viewModel.navigate(OpenTravellers)
            }
            else -> {
                val viewModel = fragment.viewModel
                viewModel.analytics.track(SearchClickEvent(SearchClickTarget.TODAY))
                val dateFilter = viewModel.quickDateFilter
                val state = dateFilter.state
                state.value = QuickDateState.copyWith(state.value, null, !state.value.todaySelected, false, 5)
                if (state.value.todaySelected && state.value.tomorrowSelected) {
                    dateFilter.selectTodayAndTomorrow()
                } else if (state.value.todaySelected) {
                    dateFilter.selectToday()
                } else if (state.value.tomorrowSelected) {
                    dateFilter.selectTomorrow()
                } else {
                    val current = dateFilter.state
                    current.value = QuickDateState.copyWith(current.value, null, false, false, 6)
                }
            }
        }
    }
}
