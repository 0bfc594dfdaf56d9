/*
 * Drives a search screen. One screen state lives in a MutableStateFlow, and every handler updates
 * it by assigning back a copy of the current value. Navigation actions go out through a shared
 * flow that the screen collects. Typed text starts a typeahead collection in searchJob, and nearby
 * destinations are collected in nearbyJob; a new request cancels the earlier job first. With the
 * unified search bar flag on, a result tap only picks a selection, which is held in the state and
 * in the selected item use case, and the later search press opens it. Without the flag, taps
 * navigate at once. The two init blocks run in source order.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.velvizo.android.common.paxmix.AgeBand
import com.velvizo.android.common.paxmix.AgeBandType
import com.velvizo.android.common.search.AppliedFilters
import com.velvizo.android.search.ui.SearchData
import com.velvizo.android.uicomponentscompose.pickers.TravellerItem
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.shared.Attraction
import com.velvizo.android.viatorql.dtos.shared.Destination
import com.velvizo.android.viatorql.dtos.shared.Product
import com.velvizo.android.viatorql.dtos.shared.RecentVisit
import com.velvizo.android.viatorql.dtos.shared.Tag
import com.velvizo.android.viatorql.dtos.typeahead.TypeaheadResponse
import com.velvizo.mobile.android.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.SearchScreenState as ScreenState

/**
 * Hilt builds this class, and the SavedStateHandle supplies the navigation arguments read under
 * the keys "searchData" and "initialSearchInput".
 */
@HiltViewModel
class SearchViewModel
@Inject
constructor(
    val bookingsUtilUseCase: BookingsUtilUseCase,
    val networkStateUseCase: NetworkStateUseCase,
    private val nearbyUseCase: NearbyDestinationsLoader,
    private val recentBookingsUseCase: RecentBookingsUseCase,
    private val recentVisitsUseCase: FlowUseCase,
    val searchUseCase: TypeaheadProvider,
    val selectedSearchItemUseCase: SelectedSearchItemUseCase,
    private val selectedTravellersUseCase: MultiRoleAdapter,
    private val dateStore: SelectedDateStore,
    private val trackingUseCase: TrackingUseCase,
    private val trackingUserUseCase: TrackingUserUseCase,
    private val assignmentsUseCase: AssignmentsUseCase,
    private val dispatchersProvider: DispatchersProvider,
    state: SavedStateHandle,
) : BaseViewModel() {
    // Null when the saved state has no "searchData". It is read only for its callingScreen, on
    // close and by the dates chip.
    val searchData: SearchData? = state["searchData"]

    // Public and mutable so that the traveller callbacks stored inside the state can write back
    // through it. Each write copies uiState.value, so fields set by earlier steps are kept.
    val uiState: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    // A read-only view of the same flow. The unified-mode checks in the click handlers read it,
    // and the rest of the class reads uiState directly.
    val uiStateHolder: StateFlow<ScreenState> = uiState.asStateFlow()

    // Created with no replay and no extra buffer. emit therefore waits for the current
    // subscribers, and an event emitted while nobody collects is dropped.
    private val eventFlow = MutableSharedFlow<OpenAction>()
    // Exposes the same flow under its mutable type, so code outside this class can emit into it as
    // well.
    val eventFlow2: MutableSharedFlow<OpenAction> = eventFlow
    // The collection of the latest typeahead query. runSearch, an empty query, onSearchSubmitted
    // and onCleared all cancel it.
    private var searchJob: Job? = null

    // Holds the one nearby destinations collection; a new request cancels the previous one.
    private var nearbyJob: Job? = null

    // A Compose state the screen can read directly. onRetryClicked sets it to false before it
    // requests the nearby destinations again.
    private val isRetryingState: MutableState<Boolean> = mutableStateOf(false)
    val isRetrying: State<Boolean> = isRetryingState

    // Gates the nearby reload in onScreenViewed and is cleared as soon as that reload starts.
    private var initialLoadPending = false

    init {
        // An absent key gives an empty query. With an empty query there is no prefilled search,
        // and the nearby destinations are collected instead.
        val initialQuery: String = state["initialSearchInput"] ?: ""

        // Observe recent visits
        viewModelScope.launch {
            // first() takes only the current network state and then stops, so this coroutine reads
            // the recent visits once and never refreshes them.
            val isNetworkAvailable = networkStateUseCase
                .observe()
                .first()

            // Reads only the first emission of the recent visits, always requested as
            // authenticated.
            val visits =
                recentVisitsUseCase
                    .observeRecentVisits(isAuthenticated = true)
                    .first()
            // Recent visits reach the state only when the device is offline. The hero bar shows
            // exactly when that list is empty.
            if (!isNetworkAvailable) {
                uiState.value =
                    uiState.value.copy(
                        recentVisits = visits,
                        showHeroBar = visits.isEmpty(),
                    )
            }
        }

        // The unified bar flag enables the traveller picker, restores the selection, and starts
        // observing upcoming bookings.
        if (FeatureFlag.UnifiedSearchBar.hasKey(assignmentsUseCase)) {
            // Requires the adapter's target to be a SelectedTravellersStore; any other type makes
            // this cast throw while the view model is being built.
            val travellersRepository = selectedTravellersUseCase.target as SelectedTravellersStore
            // Adults start from the store's count with a range of 1 to 15. Children start from the
            // size of the store's child list with a range of 0 to 14, and their ages come from the
            // same list. The count callbacks write the new count and then recount so the disabled
            // flags follow it. The age and scroll callbacks leave the counts alone.
            // onAdultsApplied sets hasSelectedTravellers first because saveTravellerSelection
            // persists nothing while it is false.
            uiState.value =
                uiState.value.copy(
                    isUnifiedSearchEnabled = true,
                    selectedResult =
                        if (initialQuery.isNotEmpty()) {
                            // A previous selection is restored only when the screen opens with a
                            // query. A null current item leaves selectedResult null.
                            selectedSearchItemUseCase.item.value?.let {
                                SelectedSearchDestinationUiModel(
                                    it.destinationId,
                                    it.attractionId,
                                    it.title,
                                    it.displayName,
                                    it.subtitle,
                                    it.tagId,
                                    it.appliedFilters,
                                    it.index,
                                    it.resultsVisible,
                                    it.textInput,
                                )
                            }
                        } else {
                            null
                        },
                    x =
                        uiState.value.x.copy(
                            adult =
                                TravellerItem(
                                    ageBand = AgeBand(15, 45, AgeBandType.Adult(false)),
                                    title = UiText.StringResource(R.string.velvizo_typeahead_search_adults),
                                    subtitle = UiText.StringResource(R.string.velvizo_typeahead_search_adults_age),
                                    min = 1,
                                    max = 15,
                                    count = travellersRepository.getAdults(),
                                ),
                            child =
                                TravellerItem(
                                    ageBand = AgeBand(5, 14, AgeBandType.Child),
                                    title = UiText.StringResource(R.string.velvizo_typeahead_search_children),
                                    subtitle = UiText.StringResource(R.string.velvizo_typeahead_search_children_age),
                                    min = 0,
                                    max = 14,
                                    count = travellersRepository.getChildren().size,
                                ),
                            hasSelectedTravellers = selectedTravellersUseCase.hasSelectedTravellers(),
                            updateAdults = { count ->
                                uiState.value =
                                    uiState.value.copy(
                                        x = uiState.value.x.copy(adult = uiState.value.x.adult.copy(count = count)),
                                    )
                                updateTravellerCounts()
                            },
                            updateChildren = { count ->
                                uiState.value =
                                    uiState.value.copy(
                                        x = uiState.value.x.copy(child = uiState.value.x.child.copy(count = count)),
                                    )
                                updateTravellerCounts()
                            },
                            updateSelectedAges = { ages ->
                                uiState.value =
                                    uiState.value.copy(
                                        x = uiState.value.x.copy(childAges = ages),
                                    )
                            },
                            updateAvailableAges = { position ->
                                uiState.value =
                                    uiState.value.copy(
                                        x =
                                            uiState.value.x.copy(
                                                child = uiState.value.x.child.copy(scrollToPosition = position),
                                            ),
                                    )
                            },
                            childAges = travellersRepository.getChildren(),
                            onAdultsApplied = { _, _ ->
                                // mark the selection as made before persisting it
                                uiState.value =
                                    uiState.value.copy(
                                        x = uiState.value.x.copy(hasSelectedTravellers = true),
                                    )
                                saveTravellerSelection()
                            },
                            onAdultsOpen = { updateTravellerCounts() },
                            onTravellersSheetOpened = {
                                viewModelScope.launch(dispatchersProvider.computation) {
                                    // Runs off the main thread on the computation dispatcher. When
                                    // recent bookings exist, they replace any counts and child
                                    // ages already shown.
                                    // Instead of writing state there, the write goes back to the main thread,
                                    // so it cannot race the main thread's own writes.
                                    val recentBookings =
                                        recentBookingsUseCase.getRecentBookings()
                                    withContext(dispatchersProvider.main) {
                                        if (recentBookings.isNotEmpty()) {
                                            // The child count is taken from the size of the age
                                            // list so that the count and the ages always agree.
                                            // For example, ages [4, 9] give a count of 2.
                                            uiState.value =
                                                uiState.value.copy(
                                                    x =
                                                        uiState.value.x.copy(
                                                            adult =
                                                                uiState.value.x.adult.copy(
                                                                    count = recentBookings.adultCount,
                                                                ),
                                                            child =
                                                                uiState.value.x.child.copy(
                                                                    count = recentBookings.childrenAgeList.size,
                                                                ),
                                                            childAges = recentBookings.childrenAgeList,
                                                        ),
                                                )
                                            // Recounts because the replaced counts can reach or
                                            // leave the total cap of 15.
                                            updateTravellerCounts()
                                        }
                                    }
                                }
                            },
                        ),
                )

            // Runs once after the items are built, so the counts loaded from the store already set
            // the flags. For example, 10 adults and 5 children total 15, which reaches the cap.
            updateTravellerCounts()

            // Observe upcoming bookings
            viewModelScope.launch {
                // collectLatest keeps observing for the view model's lifetime, and each emitted
                // value overwrites hasUpcomingBookings.
                bookingsUtilUseCase.flow.collectLatest { hasUpcomingBookings ->
                    uiState.value = uiState.value.copy(hasUpcomingBookings = hasUpcomingBookings)
                }
            }
        }

        // An empty query gives null here, and nothing is prefilled.
        val prefill = initialQuery.takeIf { it.isNotEmpty() }
        if (prefill != null) {
            // The prefilled text is shown with the phase set to RESULTS_LOADING. The keyboard
            // stays hidden while the TypeaheadRemoveProducts flag is on.
            val loadingState =
                uiState.value.copy(
                    prePopulatedText = prefill,
                    searchPhase = SearchPhase.RESULTS_LOADING,
                    isKeyboardVisible = !FeatureFlag.TypeaheadRemoveProducts.hasKey(assignmentsUseCase),
                )

            // SearchScreenShown is tracked only on this prefilled path.
            trackingUseCase.trackEvent(SearchScreenShown)
            uiState.value = loadingState
            // keepPreviousResults = true stops each arriving result set from clearing hasResult,
            // and requestFocus stays false.
            runSearch(prefill, keepPreviousResults = true)
        }

        val hasInitialQuery = initialQuery.isNotEmpty()
        // The job is stored even when a query exists. In that case its body does nothing and it
        // ends at once, and later reloads cancel whatever the job holds before replacing it.
        nearbyJob =
            viewModelScope.launch {
                if (!hasInitialQuery) {
                    observeNearbyDestinations()
                }
            }

        // Exactly one of the two screen-shown events is tracked, chosen by the unified bar flag.
        if (FeatureFlag.UnifiedSearchBar.hasKey(assignmentsUseCase)) {
            trackingUseCase.trackEvent(UnifiedSearchShown)
        } else {
            trackingUseCase.trackEvent(ClassicSearchShown)
        }
    }

    // Errors from the source are swallowed and end the collection silently, leaving locationStatus
    // as it was. Each call starts its own collection; nothing here stops an earlier one.
    // Instead, the callers keep the collection in nearbyJob and cancel the earlier one before starting another.
    private suspend fun observeNearbyDestinations() {
        // Each emission replaces nearby and sets locationStatus to Data. The collection lasts
        // until the source completes or nearbyJob is cancelled.
        nearbyUseCase
            .observeNearbyDestinations()
            .catch { }
            .collect { nearby ->
                uiState.value = uiState.value.copy(nearby = nearby, locationStatus = NearbyState.Data)
            }
    }

    // Logs the failure together with the connection and upcoming-bookings context, then sends one
    // error-screen analytics event.
    private fun trackErrorScreen(
        error: Throwable,
        isRetry: Boolean,
        isConnected: Boolean,
        hasUpcomingBookings: Boolean,
    ) {
        // isConnectionOffline is logged as the inverse of isConnected.
        Logger.e(
            """
            Causes error screen.
            isConnectionOffline: ${!isConnected}
            hasUpcomingBookings: $hasUpcomingBookings
            """.trimIndent(),
            tag = "SearchViewModel",
            throwable = error,
        )
        // A throwable with a null message is reported by its class name, for example
        // "java.io.IOException". The error type and HTTP status both come from the tracking use
        // case.
        trackingUseCase.trackEvent(
            AnalyticsErrorScreenView(
                error.message ?: error.javaClass.name,
                trackingUseCase.mapErrorType(error, isConnected),
                isRetry,
                trackingUseCase.getHttpStatusCode(error),
            ),
        )
    }

    // Starts one typeahead collection for query. requestFocus and keepPreviousResults decide what
    // each emission does after it is written.
    private fun runSearch(
        query: String,
        requestFocus: Boolean = false,
        keepPreviousResults: Boolean = false,
    ) {
        // Cancels the previous query first, so a slower response to older text can never overwrite
        // the results for newer text.
        searchJob?.cancel()

        searchJob =
            viewModelScope.launch {
                // Every emission replaces the results, sets the phase to ZERO_STATE, and records
                // query as userInput.
                searchUseCase
                    .invoke(
                        query = query,
                        flagEnabled = FeatureFlag.UnifiedSearchBar.hasKey(assignmentsUseCase),
                    ).collect { response: List<SearchItemUIModel> ->
                        uiState.value =
                            uiState.value.copy(
                                typeahead = TypeaheadResponse(results = response),
                                searchPhase = SearchPhase.ZERO_STATE,
                                userInput = query,
                            )

                        // With requestFocus, each emission submits the typed query through
                        // onSearchInputFocused, which does nothing while state.query is empty.
                        if (requestFocus) {
                            onSearchInputFocused()
                        } else {
                            // The default call from onQueryChanged clears hasResult on every
                            // emission, while the prefill path keeps it.
                            if (!keepPreviousResults) {
                                uiState.value = uiState.value.copy(hasResult = false)
                            }
                        }
                    }
            }
    }

    // Adds the adult and child counts and passes whether the cap of 15 is reached to both items.
    // For example, 12 + 3 = 15 gives true and 12 + 2 = 14 gives false. The first flag is always
    // false.
    private fun updateTravellerCounts() {
        val total = uiState.value.x.adult.count + uiState.value.x.child.count
        val maxReached = total >= 15
        uiState.value =
            uiState.value.copy(
                x =
                    uiState.value.x.copy(
                        adult = uiState.value.x.adult.withDisabledFlags(false, maxReached),
                        child = uiState.value.x.child.withDisabledFlags(false, maxReached),
                    ),
            )
    }

    // Records the screen view and the ScreenViewSearch experiment, then stores how the screen was
    // shown.
    fun onScreenViewed(
        showBackButton: Boolean,
        showKeyboard: Boolean,
    ) {
        if (FeatureFlag.UnifiedSearchBar.hasKey(assignmentsUseCase)) {
            trackingUseCase.trackScreen(AnalyticsScreenType.TypeaheadUnified)
        } else {
            trackingUseCase.trackScreen(AnalyticsScreenType.Typeahead)
        }
        assignmentsUseCase.recordExperiments(FeatureFlag.ScreenViewSearch.key)
        uiState.value = uiState.value.copy(showBackButton = showBackButton)
        // showedByFlag takes the showKeyboard argument.
        uiState.value = uiState.value.copy(showedByFlag = showKeyboard)
        // The nearby reload needs all three conditions together. The old nearbyJob is cancelled
        // first so that only one nearby collection runs.
        if (showBackButton && initialLoadPending && showKeyboard) {
            initialLoadPending = false
            nearbyJob?.cancel()
            nearbyJob =
                viewModelScope.launch {
                    observeNearbyDestinations()
                }
        }
    }

    // Reads state.query, which the typing callback set in the second init block, not userInput. An
    // empty query does nothing; otherwise it tracks a free-text select and submits the query.
    fun onSearchInputFocused() {
        val query = uiState.value.query
        if (query.isNotEmpty()) {
            trackingUseCase.trackEvent(
                AnalyticsTypeaheadSelectFreeText(
                    textInput = query,
                    prePopulatedText = uiState.value.prePopulatedText,
                ),
            )
            onSearchSubmitted(query)
        }
    }

    // Same guard as onSearchInputFocused, but it tracks a press-search event. onSearchBarClicked
    // calls it to submit the typed query.
    fun onSearchInputCleared() {
        val query = uiState.value.query
        if (query.isNotEmpty()) {
            trackingUseCase.trackEvent(
                AnalyticsTypeaheadPressSearch(
                    textInput = query,
                    prePopulatedText = uiState.value.prePopulatedText,
                ),
            )
            onSearchSubmitted(query)
        }
    }

    // An empty query stops the pending search and resets the results. Any other text starts a new
    // search with the default flags.
    fun onQueryChanged(query: String) {
        if (query.isEmpty()) {
            searchJob?.cancel()

            // withoutResults produces the reset state, and hasResult is then set to false on top
            // of it.
            val resetState: ScreenState = uiState.value.withoutResults()
            uiState.value = resetState

            uiState.value = uiState.value.copy(hasResult = false)
            trackingUseCase.trackEvent(SearchReset)
        } else {
            runSearch(query)
        }
    }

    // In unified mode the text is only picked, with an empty destinationId, which
    // onSearchBarClicked later reads as free text. In classic mode it navigates at once with no
    // filters.
    fun onSearchSubmitted(query: String) {
        if (uiStateHolder.value.isUnifiedSearchEnabled) {
            trackAndSelect(
                destinationId = "",
                attractionId = null,
                title = query,
                displayName = query,
                subtitle = null,
            )
        } else {
            navigate(FreeTextSearchEvent(query, null))
        }

        // Cancelled after the submit so that late typeahead results cannot overwrite the state
        // that follows it.
        searchJob?.cancel()
    }

    // Builds the selection from the given values, with position and numberOfResults defaulting to
    // 0. It is written into the state synchronously, so a caller that reads selectedResult right
    // after this call sees it.
    private fun trackAndSelect(
        destinationId: String,
        attractionId: String?,
        title: String,
        displayName: String,
        subtitle: String? = null,
        tagId: String? = null,
        appliedFilters: AppliedFilters? = null,
        position: Int = 0,
        numberOfResults: Int = 0,
        textInput: String? = null,
    ) {
        val picked = SelectedSearchDestination(
            destinationId, attractionId, title, displayName, subtitle, tagId, appliedFilters, position, numberOfResults, textInput,
        )
        // The pick is the screen's selection too, which its search press opens.
        uiState.value = uiState.value.copy(selectedResult = picked)
        // Stores an equal selection in the use case from a coroutine, so the state update does not
        // wait for setItem. The first init block restores the selection from this use case's item.
        viewModelScope.launch {
            selectedSearchItemUseCase.setItem(
                SelectedSearchDestination(
                    destinationId,
                    attractionId,
                    title,
                    displayName,
                    subtitle,
                    tagId,
                    appliedFilters,
                    position,
                    numberOfResults,
                    textInput,
                ),
            )
        }
    }

    // Tracks the select first, then picks the destination in unified mode or navigates in classic
    // mode.
    fun onDestinationClicked(
        position: Int,
        destination: Destination,
    ) {
        trackingUseCase.trackEvent(
            AnalyticsTypeaheadSelectDestination(
                position = position,
                textInput = uiState.value.userInput,
                prePopulatedText = uiState.value.prePopulatedText,
                startLocationId = destination.id,
            ),
        )
        // numberOfResults is the size of the current typeahead list; for example, 8 results give
        // 8. The parent name becomes the subtitle.
        if (uiStateHolder.value.isUnifiedSearchEnabled) {
            trackAndSelect(
                destinationId = destination.id,
                attractionId = null,
                title = destination.name,
                displayName = destination.name,
                subtitle = destination.parentName,
                tagId = null,
                position = position,
                numberOfResults = uiState.value.typeahead.results.size,
                textInput = uiState.value.userInput,
            )
        } else {
            navigate(DestinationSearchEvent(destination.name, destination.id, null))
        }
    }

    // The pick carries the attraction id, so onSearchBarClicked later opens an
    // AttractionSearchEvent for it.
    fun onAttractionClicked(
        position: Int,
        attraction: Attraction,
    ) {
        trackingUseCase.trackEvent(
            AnalyticsTypeaheadSelectAttraction(
                index = position,
                attractionId = attraction.id,
                textInput = uiState.value.userInput,
                geoId = attraction.destinationId,
                prePopulatedText = uiState.value.prePopulatedText,
            ),
        )
        if (uiStateHolder.value.isUnifiedSearchEnabled) {
            trackAndSelect(
                destinationId = attraction.destinationId,
                attractionId = attraction.id,
                title = attraction.name,
                displayName = attraction.name,
                subtitle = attraction.destinationName,
                tagId = null,
                position = position,
                numberOfResults = uiState.value.typeahead.results.size,
                textInput = uiState.value.userInput,
            )
        } else {
            navigate(
                AttractionSearchEvent(
                    attraction.name,
                    attraction.id,
                    attraction.destinationId,
                    null,
                ),
            )
        }
    }

    // Unlike the other result handlers, this one navigates in both modes. In unified mode it also
    // picks the visit and applies its dates.
    fun onRecentVisitClicked(
        visit: RecentVisit,
        position: Int,
    ) {
        val filters = visit.recentVisit
        // Only the first tag id is tracked. A null or empty list gives null.
        val tagId = filters.tagIds?.firstOrNull()
        trackingUseCase.trackEvent(
            RecentVisitAnalytics(
                position,
                visit.destinationId,
                tagId,
                visit.attractionId,
                visit.tag,
            ),
        )

        if (uiStateHolder.value.isUnifiedSearchEnabled) {
            val startDate = filters.travelStartDate
            val endDate = filters.travelEndDate
            // The date range changes only when both ends are present. A visit with only a start
            // date leaves the store as it was.
            if (startDate != null && endDate != null) {
                dateStore.selectDateRange(startDate, endDate)
            }
        }
        // Persists the picker's current counts, and only if a traveller selection was made.
        saveTravellerSelection()

        // A non-empty tag wins over an attraction, and an attraction wins over a destination. For
        // example, a visit with a tag and an attraction id opens as free text.
        val event =
            if (visit.tag.isNotEmpty()) {
                if (uiStateHolder.value.isUnifiedSearchEnabled) {
                    // An empty destinationId marks this pick as free text for onSearchBarClicked.
                    trackAndSelect(
                        destinationId = "",
                        attractionId = null,
                        title = visit.tag,
                        displayName = visit.tag,
                        subtitle = null,
                        appliedFilters = visit.recentVisit,
                    )
                }

                FreeTextSearchEvent(visit.tag, filters)
            } else if (visit.attractionId.isNotEmpty()) {
                if (uiStateHolder.value.isUnifiedSearchEnabled) {
                    // For attraction and destination visits, the title is the destination name and
                    // the subtitle is the attraction name.
                    trackAndSelect(
                        destinationId = visit.destinationId,
                        attractionId = visit.attractionId,
                        title = visit.destinationName,
                        displayName = visit.destinationName,
                        subtitle = visit.attractionName,
                        appliedFilters = visit.recentVisit,
                    )
                }

                AttractionSearchEvent(
                    visit.destinationName,
                    visit.attractionId,
                    visit.destinationId,
                    filters,
                )
            } else {
                if (uiStateHolder.value.isUnifiedSearchEnabled) {
                    trackAndSelect(
                        destinationId = visit.destinationId,
                        attractionId = null,
                        title = visit.destinationName,
                        displayName = visit.destinationName,
                        subtitle = visit.attractionName,
                        appliedFilters = visit.recentVisit,
                    )
                }

                DestinationSearchEvent(
                    visit.destinationName,
                    visit.destinationId,
                    filters,
                )
            }

        // The event is emitted even after a unified-mode pick, so the selection is stored and the
        // screen still navigates.
        navigate(event)
    }

    // In unified mode with an active search, close only clears the input and the screen stays
    // open. Otherwise it tracks the tap and leaves.
    fun onCloseClicked() {
        if (uiState.value.isUnifiedSearchEnabled && uiState.value.isSearchActive) {
            uiState.value =
                uiState.value.copy(
                    userInput = "",
                    prePopulatedText = "",
                    query = "",
                    searchPhase = SearchPhase.ZERO_STATE,
                    isKeyboardVisible = true,
                    hasResult = true,
                    isSearchActive = false,
                )

            trackingUseCase.trackEvent(SearchReset)
        } else {
            trackingUseCase.trackEvent(AnalyticsCtaTapEvent(AnalyticsCta.CLOSE))
            // Screen tracking goes back to the calling screen only when searchData names one.
            searchData?.callingScreen?.let {
                trackingUseCase.trackScreen(it)
            }
            navigate(CloseScreenEvent)
        }
    }

    // Resets the tracked user and restarts the nearby collection, cancelling the old job so that
    // only one collection runs.
    fun onRetryClicked() {
        isRetryingState.value = false
        trackingUserUseCase.reset()
        nearbyJob?.cancel()
        nearbyJob =
            viewModelScope.launch {
                observeNearbyDestinations()
            }
    }

    // A product always navigates straight to its page, even in unified mode; nothing is picked.
    fun onProductClicked(
        position: Int,
        product: Product,
    ) {
        trackingUseCase.trackEvent(
            AnalyticsTypeaheadSelectProduct(
                ItemCategory.PRODUCT,
                product.productCode,
                product.title,
                product.location?.country,
                product.location?.city,
                product.pricing?.fromPrice?.currency,
                product.pricing?.fromPrice?.amount,
                AnalyticsListName.TYPEAHEAD,
                position,
                product.reviewSummary?.rating,
                uiState.value.userInput,
                uiState.value.prePopulatedText,
            ),
        )

        navigate(
            event =
                OpenProduct(
                    product = product,
                ),
        )
    }

    // Only the search job is cancelled here. The nearby job and the other launches belong to
    // viewModelScope, which the framework cancels when the view model is cleared.
    override fun onCleared() {
        searchJob?.cancel()
    }

    // Both branches build filters that hold just this tag's id. The unified pick sets tagId, so
    // onSearchBarClicked later opens an OpenDestinationTag for it.
    fun onTagClicked(position: Int, tag: Tag) {
    trackingUseCase.trackEvent(
        TypeaheadSelectTagAnalytics(
            position,
            tag.id,
            uiState.value.userInput,
            tag.destinationId,
            uiState.value.prePopulatedText,
        )
    )
    if (uiStateHolder.value.isUnifiedSearchEnabled) {
        trackAndSelect(
            destinationId = tag.destinationId,
            attractionId = null,
            title = tag.destinationName,
            displayName = tag.displayName,
            subtitle = tag.destinationName,
            tagId = tag.id,
            appliedFilters = AppliedFilters(tagIds = listOf(tag.id)),
            position = position,
            numberOfResults = uiState.value.typeahead.results.size,
            textInput = uiState.value.userInput,
        )
    } else {
        navigate(
            event = OpenDestinationTag(
                tag.destinationName,
                tag.id,
                tag.destinationId,
                AppliedFilters(
                    tagIds = listOf(tag.id),
                )
            )
        )
    }
    }

    // Clears the store first, then shows the defaults of 2 adults and 0 children with no ages and
    // no selection made, and recounts.
    fun resetTravellers() {
        selectedTravellersUseCase.clearSelectedTravellers()
        uiState.value =
            uiState.value.copy(
                x =
                    uiState.value.x.copy(
                        adult = uiState.value.x.adult.copy(count = 2),
                        child = uiState.value.x.child.copy(count = 0),
                        childAges = emptyList(),
                        hasSelectedTravellers = false,
                    ),
            )
        updateTravellerCounts()
    }

    // Persists nothing until a selection has been applied.
    fun saveTravellerSelection() {
        if (uiState.value.x.hasSelectedTravellers) {
            val adultCount = uiState.value.x.adult.count
            val childrenAges = uiState.value.x.childAges
            // Ages not yet chosen are dropped. For example, [5, null, 9] saves [5, 9] while the
            // adult count is saved unchanged.
            val list = childrenAges.filterNotNull()

            selectedTravellersUseCase.saveSelectedTravellers(adultCount, list)
        }
    }

    // Emits from a coroutine so that callers never suspend. Because the flow has no replay, an
    // event is lost if no collector is active.
    fun navigate(event: OpenAction) {
        viewModelScope.launch {
            eventFlow.emit(event)
        }
    }

    // SearchFragment and SearchUnifiedFragment call the view model by these names; each one stands
    // here under the name it points at.

    /** The screen state the fragments collect. */
    val screenState: StateFlow<ScreenState> get() = uiStateHolder

    /** The close button. */
    fun onClosureClicked() = onCloseClicked()

    /** The error screen's retry. */
    fun onRetry() = onRetryClicked()

    /** Pull to refresh requests the nearby destinations again, as retry does. */
    fun onPullToRefresh() = onRetryClicked()

    /** Clearing the input is an empty query: the pending search stops and the results go. */
    fun onClearInputClicked() = onQueryChanged("")

    private val locationRequest = MutableStateFlow(false)

    /** True while the location permission is asked for: LocationPermissionRoute runs its flow then. */
    val locationEvents: StateFlow<Boolean> = locationRequest.asStateFlow()

    /** The nearby section's location prompt asks for the location permission. */
    fun onLocationCtaClicked() {
        // Stays true until the permission is granted or denied.
        locationRequest.value = true
    }

    /** With the permission granted, the nearby destinations are requested again. */
    fun onLocationPermissionGranted() {
        locationRequest.value = false
        // Cancels any running nearby collection before starting the new one.
        nearbyJob?.cancel()
        nearbyJob =
            viewModelScope.launch {
                observeNearbyDestinations()
            }
    }

    /** A refusal ends the request; the nearby section stays as it was. */
    fun onLocationPermissionDenied() {
        locationRequest.value = false
    }

    /**
     * The screen's events (navigate's), which TravellerSearchScreen carries out: a result opens its things to do
     * or its product, close leaves, and EnableEvent / DisableEvent open and close the traveller picker.
     */
    val travellerEvents: SharedFlow<OpenAction> = eventFlow

    /** The travellers field opens the traveller picker. */
    fun onTravelersClicked() = navigate(EnableEvent)

    // Runs after the first init block and after the properties above it, so it copies the state
    // that block already built. The callback writes query before searching, which lets the submit
    // handlers read the typed text.
    init {
        // The typed text is the query that the search press submits.
        uiState.value = uiState.value.copy(
            onQueryChanged = { text ->
                uiState.value = uiState.value.copy(query = text)
                onQueryChanged(text)
            },
        )
    }

    /**
     * The search press (search button or the keyboard's search action) submits the typed query. With the unified
     * search bar a tapped result is only picked (and typed text with no pick is picked as free text), so the press
     * then opens the things to do of the pick, as the unified search's submit does: a tag's, an attraction's, the
     * typed text's (no destination), else the destination's.
     */
    fun onSearchBarClicked() {
        // In classic mode, or in unified mode with nothing picked, this submits the typed query;
        // an empty query does nothing. In unified mode that submit picks the text synchronously,
        // so the next lines find the pick. For example, typing "kayak" with no pick leads to
        // FreeTextSearchEvent("kayak", null).
        if (!uiState.value.isUnifiedSearchEnabled || uiState.value.selectedResult == null) onSearchInputCleared()
        // Classic mode has already navigated inside the submit.
        if (!uiState.value.isUnifiedSearchEnabled) return
        val picked = uiState.value.selectedResult ?: return
        navigate(
            when {
                // Checked in order: a tag id, then an attraction id, then an empty destinationId
                // as free text, and otherwise the destination.
                picked.tagId != null -> OpenDestinationTag(picked.title, picked.tagId, picked.destinationId, picked.appliedFilters)
                picked.attractionId != null ->
                    AttractionSearchEvent(picked.title, picked.attractionId, picked.destinationId, picked.appliedFilters)
                picked.destinationId.isEmpty() -> FreeTextSearchEvent(picked.title, picked.appliedFilters)
                else -> DestinationSearchEvent(picked.title, picked.destinationId, picked.appliedFilters)
            },
        )
    }

    /** The calendar's result (search_to_calendar): the picked dates become the date store's, which the list reads. */
    fun onCalendarResult(bundle: android.os.Bundle) = dateStore.select(calendarResultRange(bundle))

    /** The unified search's dates chip opens the calendar on the dates picked so far. */
    fun onDateChipClicked() = navigate(
        OpenDates2(dateStore.dateRangeState.value.dates, searchData?.callingScreen ?: AnalyticsScreenType.TypeaheadUnified),
    )

    // SearchUnifiedFragment hands these to SearchCallbacks as well; this version's screen state holds no FAQ, currency
    // snackbar or section headers other than the recent visits' history header (the callbacks' form drops them, and
    // SearchFragment passes empty ones), so there is nothing for them to act on. The history header's click reaches
    // onHistorySectionHeaderClicked through TypeaheadScreen; no file shows an action for it.
    fun onFAQItemClicked(promoBanner: Any?) = Unit
    fun onFAQSectionHeaderClicked() = Unit
    fun onCurrencyErrorSnackbarDismiss() = Unit
    fun onLocationsSectionHeaderClicked() = Unit
    fun onPicksSectionHeaderClicked() = Unit
    fun onStayingSafeSectionHeaderClicked() = Unit
    fun onHistorySectionHeaderClicked() = Unit
    fun onPopularSectionHeaderClicked() = Unit

    // The auto-pick, suggestion, product and supplier callbacks all route to the same handler,
    // keeping their list position.
    fun onAutoPickItemClicked(item: TypeaheadResponse.Result, position: Int) = onResultClicked(item, position)

    fun onSuggestionItemClicked(item: TypeaheadResponse.Result, position: Int) = onResultClicked(item, position)

    fun onProductItemClicked(item: TypeaheadResponse.Result, position: Int) = onResultClicked(item, position)

    fun onSupplierItemClicked(item: TypeaheadResponse.Result, position: Int) = onResultClicked(item, position)

    /** An article carries no list position; it counts as the first (chosen: not shown in the code). */
    fun onArticleItemClicked(item: TypeaheadResponse.Result) = onResultClicked(item, 0)

    /** A typeahead result goes to the click handler of its kind, as TypeaheadItemClickListener does. */
    private fun onResultClicked(item: TypeaheadResponse.Result, position: Int) {
        // Each result kind goes to its own handler. A product navigates at once, while
        // destinations, attractions and tags only pick in unified mode.
        when (item) {
            is TypeaheadResponse.Result.ProductItem -> onProductClicked(position, item.product)
            is TypeaheadResponse.Result.AttractionItem -> onAttractionClicked(position, item.attraction)
            is TypeaheadResponse.Result.DestinationItem -> onDestinationClicked(position, item.destination)
            is TypeaheadResponse.Result.TagItem -> onTagClicked(position, item.tag)
            // A geo location has no click handler here.
            is TypeaheadResponse.Result.GeoLocationItem -> {}
        }
    }
}
