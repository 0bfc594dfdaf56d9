/*
 * Runs one fragment action, chosen by actionId, each time it is invoked as a Function0. Cases 0 to
 * 6 work on the view model from getProductListViewModel and the rest on getDebugViewModel; case 1
 * uses both, and case 8 also touches the filter view model. A branch typically reads a state
 * holder's value and writes back a copy with changed fields. It then dispatches an event, tracks
 * analytics or starts a task through CoroutineLaunchers.launch on the view model's viewModelScope.
 * Some cases pair up through shared state: 4, 5 and 6 through showHint and hintDismissed, and 17
 * and 25 through the impressions paused flag.
 */
package unnamed

import android.content.SharedPreferences
import com.velvizo.android.common.config.DisclaimerTarget
import com.velvizo.android.common.ttd.TtdId
import com.velvizo.android.ttd.ui.filter.TtdFilterViewModel
import com.velvizo.android.ttd.ui.productlist.TtdFragment
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import java.util.concurrent.atomic.AtomicBoolean
import androidx.lifecycle.viewModelScope

/** Click and lifecycle actions of [TtdFragment], selected by [actionId]. */
class TtdFragmentActions2(
    val fragment: TtdFragment,
    val actionId: Int,
) : Function0<Unit> {
    /**
     * The view model is fetched from fragment inside each branch on every call, so nothing is
     * cached between invocations.
     */
    override fun invoke() {
        when (actionId) {
            0 -> {
                val productListViewModel = fragment.getProductListViewModel()
                val currentState = productListViewModel.state
                val repository = productListViewModel.repository
                // compareItems is copied from repository.items before the empty check, so the
                // state mirrors the repository whether or not the task is launched.
                currentState.value = currentState.value.copy(compareItems = repository.items)
                // Task 5 starts only when the repository has no items; with items present, only
                // the state copy happens.
                if (repository.items.isEmpty()) {
                    CoroutineLaunchers.launch(
                        productListViewModel.viewModelScope, null, null,
                        CompareViewModelTask(productListViewModel, null, 5), 3,
                    )
                }
            }
            1 -> {
                val productListViewModel = fragment.getProductListViewModel()
                // The screen view is tracked before the task launch and before OpenCompareEvent is
                // dispatched with 350L as its second argument.
                productListViewModel.analytics.trackCta(CtaEvent(CompareCta.COMPARE_SCREEN_VIEW.analyticsCta))
                CoroutineLaunchers.launch(
                    productListViewModel.viewModelScope, null, null,
                    CompareViewModelTask(productListViewModel, null, 0), 3,
                )
                val debugViewModel = fragment.getDebugViewModel()
                debugViewModel.dispatch(OpenCompareEvent, 350L)
            }
            2 -> {
                val productListViewModel = fragment.getProductListViewModel()
                CoroutineLaunchers.launch(
                    productListViewModel.viewModelScope, null, null,
                    CompareViewModelTask(productListViewModel, null, 2), 3,
                )
            }
            3 -> {
                val productListViewModel = fragment.getProductListViewModel()
                // Task 6 starts only when the repository holds at least one item, the opposite
                // condition from case 0.
                if (!productListViewModel.repository.items.isEmpty()) {
                    CoroutineLaunchers.launch(
                        productListViewModel.viewModelScope, null, null,
                        CompareViewModelTask(productListViewModel, null, 6), 3,
                    )
                }
            }
            4 -> {
                val productListViewModel = fragment.getProductListViewModel()
                val usage = productListViewModel.usage
                // Show the compare hint only to users who never used the feature nor dismissed the hint.
                if (!(usage.prefsStore.preferences.value as SharedPreferences).getBoolean("used_feature", false) &&
                    !usage.hintDismissed && productListViewModel.repository.items.isEmpty()
                ) {
                    // showHint is set true before task 7 starts, so case 5 sees the hint as shown
                    // as soon as this branch returns.
                    val currentState = productListViewModel.state
                    currentState.value = currentState.value.copy(showHint = true)
                    CoroutineLaunchers.launch(
                        productListViewModel.viewModelScope, null, null,
                        CompareViewModelTask(productListViewModel, null, 7), 3,
                    )
                }
            }
            5 -> {
                val productListViewModel = fragment.getProductListViewModel()
                // Case 5 reads the flag set by case 4; while showHint is false, nothing is
                // launched.
                if (productListViewModel.state.value.showHint) {
                    CoroutineLaunchers.launch(
                        productListViewModel.viewModelScope, null, null,
                        CompareViewModelTask(productListViewModel, null, 4), 3,
                    )
                }
            }
            6 -> {
                val productListViewModel = fragment.getProductListViewModel()
                // hintDismissed is set before the launch, so a later case 4 fails its
                // hintDismissed check and does not show the hint again.
                productListViewModel.usage.hintDismissed = true
                CoroutineLaunchers.launch(
                    productListViewModel.viewModelScope, null, null,
                    CompareViewModelTask(productListViewModel, null, 3), 3,
                )
                productListViewModel.analytics.trackCta(CtaEvent(CompareCta.COMPARE_DISMISS_HINT.analyticsCta))
            }
            7 -> {
                val debugViewModel = fragment.getDebugViewModel()
                val uiState = debugViewModel.uiState
                // Both branches pass the current searchText, but only the unified event also
                // carries currentScreen().
                if (debugViewModel.isUnifiedSearchEnabled()) {
                    debugViewModel.dispatch(
                        OpenUnifiedSearchEvent(uiState.value.searchText, debugViewModel.currentScreen()),
                        null,
                    )
                } else {
                    debugViewModel.dispatch(OpenSearchEvent(uiState.value.searchText), null)
                }
            }
            8 -> {
                val debugViewModel = fragment.getDebugViewModel()
                // The cast to Boolean? lets a missing "launchFilter" entry read as null, which
                // counts as false. Writing false after the dispatch opens the filter at most once
                // per stored true. The filter sheet is refreshed whether or not the flag was set.
                if ((debugViewModel.savedState.read("launchFilter") as Boolean?) == true) {
                    debugViewModel.dispatch(OpenFilterEvent, 1L)
                    debugViewModel.savedState.write(false, "launchFilter")
                }
                (fragment.filterViewModelLazy.value as TtdFilterViewModel).filterSheet.refresh()
            }
            9 -> {
                val debugViewModel = fragment.getDebugViewModel()
                val cfg = debugViewModel.config
                // The web view opens only when DisclaimerLinkToWebview is enabled and
                // disclaimerUrl has non-blank text. Otherwise the first disclaimer targeting
                // SORT_RANKING is shown, and if none exists nothing is dispatched.
                if (!debugViewModel.featuresUseCase.isEnabled(FeatureFlag.DisclaimerLinkToWebview) ||
                    cfg.disclaimerUrl.isBlank()
                ) {
                    val disclaimer = cfg.disclaimers.firstOrNull { it.target == DisclaimerTarget.SORT_RANKING }
                    if (disclaimer != null) {
                        debugViewModel.dispatch(ShowDisclaimerEvent(disclaimer), null)
                    }
                } else {
                    debugViewModel.dispatch(
                        OpenWebViewEvent(cfg.disclaimerUrl, UiText.StringResource(R.string.app_name)),
                        null,
                    )
                }
            }
            10 -> {
                val debugViewModel = fragment.getDebugViewModel()
                val uiState = debugViewModel.uiState
                // Search text and query are cleared only outside unified search; filter selections
                // are cleared in both modes.
                if (!debugViewModel.isUnifiedSearchEnabled()) {
                    debugViewModel.setSearchText(null)
                    debugViewModel.searchInput.query = null
                }
                val ttdData = uiState.value.ttdData
                val filters = ttdData.filters
                // With null filters the uiState, including selectedDate, is left unchanged, but
                // the cleared event and the reload still happen.
                if (filters != null) {
                    uiState.value = uiState.value.copy(
                        selectedDate = debugViewModel.selectedDateRange,
                        ttdData = ttdData.copy(filters = filters.clearSelections()),
                    )
                }
                // The event is dispatched after the state copy, and reload then receives
                // pageParams() computed after that copy.
                debugViewModel.dispatch(FiltersClearedEvent, null)
                debugViewModel.reload(null, debugViewModel.pageParams())
            }
            11 -> {
                val debugViewModel = fragment.getDebugViewModel()
                val uiState = debugViewModel.uiState
                val ttdData = uiState.value.ttdData
                // Load the next page while not all products are shown yet.
                if (!uiState.value.isRefreshing && ttdData.productListItems.size != ttdData.productCount.count) {
                    // Worked case: 20 items shown against a productCount.count of 57 passes the
                    // check, and loadProducts gets 20 as its first argument. When the two numbers
                    // are equal, or a refresh is running, nothing happens.
                    val value = uiState.value
                    val loadingState = LoadingState.LOADED
                    val paging = debugViewModel.createPaging(null)
                    val range = debugViewModel.selectedDateRange
                    // A single copy sets isLoadingMore, loadingState LOADED, a fresh header,
                    // selectedDate and paging, all before loadProducts is called.
                    uiState.value = value.copy(
                        loadingState = loadingState,
                        isLoadingMore = true,
                        header = debugViewModel.createHeader(null),
                        selectedDate = range,
                        paging = paging,
                    )
                    debugViewModel.loadProducts(ttdData.productListItems.size, false, true, resetScroll = false)
                }
            }
            12 -> {
                fragment.getDebugViewModel().mapStateHandler(true)
            }
            13 -> {
                val debugViewModel = fragment.getDebugViewModel()
                debugViewModel.trackCta(TtdCta.FILTER_ICON)
                debugViewModel.openFilters(false)
            }
            14 -> {
                val debugViewModel = fragment.getDebugViewModel()
                val uiModel = debugViewModel.uiState.value
                // The calendar opens only when it is enabled and the state is not LOADING, and the
                // tap is tracked only in that case.
                if (uiModel.isCalendarEnabled && uiModel.loadingState != LoadingState.LOADING) {
                    debugViewModel.analytics.tracker.track(CtaEvent(TtdCta.TYPEAHEAD_CALENDAR))
                    debugViewModel.dispatch(
                        OpenCalendarEvent(true, debugViewModel.selectedDateRange, debugViewModel.currentScreen()),
                        null,
                    )
                }
            }
            15 -> {
                val debugViewModel = fragment.getDebugViewModel()
                debugViewModel.trackCta(TtdCta.TTD_SCROLL_TO_TOP)
                debugViewModel.dispatch(ScrollToTopEvent, 1L)
            }
            16 -> {
                val debugViewModel = fragment.getDebugViewModel()
                debugViewModel.analytics.trackScreenCta(debugViewModel.currentScreen(), TtdCta.MAP_CTA)
                val uiState = debugViewModel.uiState
                // mapTooltip is cleared before the scroll event is dispatched and before task 5 is
                // launched.
                uiState.value = uiState.value.copy(mapTooltip = null)
                debugViewModel.dispatch(ScrollToTopEvent, null)
                CoroutineLaunchers.launch(
                    debugViewModel.viewModelScope, null, null,
                    TtdViewModelTask(debugViewModel, null, 5), 3,
                )
            }
            // Cases 17 and 25 set and clear the same AtomicBoolean paused flag on impressions.
            17 -> {
                (fragment.getDebugViewModel().analytics.impressions.paused as AtomicBoolean).set(true)
            }
            18 -> {
                val debugViewModel = fragment.getDebugViewModel()
                CoroutineLaunchers.launch(
                    debugViewModel.viewModelScope, null, null,
                    TtdRefreshTask(debugViewModel, null), 3,
                )
            }
            19 -> {
                fragment.getDebugViewModel().onRefresh()
            }
            20 -> {
                val uiState = fragment.getDebugViewModel().uiState
                val mapData = uiState.value.mapData
                uiState.value = uiState.value.copy(
                    mapData = mapData.copy(blockMapPan = false),
                )
            }
            21 -> {
                val debugViewModel = fragment.getDebugViewModel()
                // Outside DockList dock mode, neither the task nor the MAP_SHOW_LIST tracking
                // happens.
                if (debugViewModel.uiState.value.dockMode == ListDockMode.DockList) {
                    CoroutineLaunchers.launch(
                        debugViewModel.viewModelScope, null, null,
                        TtdViewModelTask(debugViewModel, null, 2), 3,
                    )
                    debugViewModel.analytics.trackScreenCta(debugViewModel.currentScreen(), TtdCta.MAP_SHOW_LIST)
                }
            }
            22 -> {
                val debugViewModel = fragment.getDebugViewModel()
                val uiState = debugViewModel.uiState
                val selectedProduct = uiState.value.selectedProduct
                // With no selectedProduct, productCode is null. poiItems are still rebuilt, and
                // only pins whose productCode equals productCode lose isSelected; all others keep
                // their value.
                val productCode = selectedProduct?.productCode
                val uiModel = uiState.value
                val mapData = uiState.value.mapData
                // Deselect the map pin of the product that is being closed.
                val updatedPois = uiState.value.mapData.poiItems.map { poi ->
                    poi.copy(isSelected = if (poi.productCode == productCode) false else poi.isSelected)
                }
                // uiModel and mapData were read before this write, so the copy is built from one
                // snapshot of the state.
                uiState.value = uiModel.copy(
                    mapData = mapData.copy(poiItems = updatedPois),
                    selectedProduct = null,
                )
                // Task 8 starts only when isListShown() is false, while the close is tracked in
                // every case.
                if (!debugViewModel.isListShown()) {
                    CoroutineLaunchers.launch(
                        debugViewModel.viewModelScope, null, null,
                        TtdViewModelTask(debugViewModel, null, 8), 3,
                    )
                }
                debugViewModel.analytics.trackScreenCta(debugViewModel.currentScreen(), TtdCta.MAP_PRODUCT_CLOSE)
            }
            23 -> {
                val debugViewModel = fragment.getDebugViewModel()
                val pendingQuery = FragmentArgs.pendingQuery(fragment)
                val analytics = debugViewModel.analytics
                val uiState = debugViewModel.uiState
                if (debugViewModel.isUnifiedSearchEnabled()) {
                    val uiModel = uiState.value
                    val travellers = debugViewModel.travellers
                    val hasSelection = travellers.hasSelection()
                    val selection = travellers.selection as TravellerSelection
                    // No selection gives ADD_TRAVELLERS, a selection with any child ages gives
                    // TRAVELLERS, and adults only gives ADULTS. travellerCount adds children and
                    // adults: for example, 2 adults with child ages [4, 7] give 4.
                    val labelType = if (!hasSelection) {
                        TravellerLabelType.ADD_TRAVELLERS
                    } else if (!selection.childAges().isEmpty()) {
                        TravellerLabelType.TRAVELLERS
                    } else {
                        TravellerLabelType.ADULTS
                    }
                    val adults = selection.adultCount()
                    uiState.value = uiModel.copy(
                        travellerLabel = labelType,
                        travellerCount = selection.childAges().size + adults,
                    )
                }
                // Screen view analytics.
                if (uiState.value.ttdId != null) {
                    val screen = debugViewModel.currentScreen()
                    analytics.tracker.setScreen(screen)
                    analytics.tracker.track(TtdPageViewEvent)
                }
                val ttdId = uiState.value.ttdId
                val tracker = analytics.tracker
                // A Destination id fires both TtdLocationViewEvent and TtdDestinationViewEvent,
                // while an Attraction id fires only the location one. The list, filter bar and map
                // button events fire for every id, including null.
                val isDestination = ttdId is TtdId.Destination
                if (isDestination || ttdId is TtdId.Attraction) {
                    tracker.track(TtdLocationViewEvent)
                }
                if (isDestination) {
                    tracker.track(TtdDestinationViewEvent)
                }
                tracker.track(TtdListViewEvent)
                tracker.track(TtdFilterBarViewEvent)
                tracker.track(TtdMapButtonViewEvent)
                analytics.experiments.trackExposure(ExperimentKey.AllTTDView.key, ExperimentKey.SearchbarWithSecondCTA.key)
                // Only FreeTextSearch skips the search bar event; a null ttdId still tracks it.
                if (uiState.value.ttdId !is TtdId.FreeTextSearch) {
                    analytics.tracker.track(TtdSearchBarViewEvent)
                }
                if (pendingQuery != null) {
                    CoroutineLaunchers.launch(
                        debugViewModel.viewModelScope, null, null,
                        TtdQueryTask(pendingQuery, debugViewModel, null), 3,
                    )
                }
                // ttdId is read again after the traveller update. The lookup task runs on
                // dispatchers.io() and is skipped for null and FreeTextSearch ids.
                val currentId = uiState.value.ttdId
                if (currentId != null && currentId !is TtdId.FreeTextSearch) {
                    CoroutineLaunchers.launch(
                        debugViewModel.viewModelScope, debugViewModel.dispatchers.io(), null,
                        TtdIdLookupTask(debugViewModel, currentId, null, 0), 2,
                    )
                }
                debugViewModel.trackPageView()
            }
            24 -> {
                val uiState = fragment.getDebugViewModel().uiState
                uiState.value = uiState.value.copy(
                    pipelineDebug = PipelineDebugState(uiState.value.ttdData.searchDebugInfo),
                )
            }
            25 -> {
                (fragment.getDebugViewModel().analytics.impressions.paused as AtomicBoolean).set(false)
            }
            26 -> {
                val debugViewModel = fragment.getDebugViewModel()
                // Loading is switched off and any running loadJob is cancelled before
                // TtdReloadTask is launched; a null loadJob skips the cancel.
                debugViewModel.setLoading(false)
                val loadJob = debugViewModel.loadJob
                loadJob?.cancel(null)
                CoroutineLaunchers.launch(
                    debugViewModel.viewModelScope, null, null,
                    TtdReloadTask(debugViewModel, null), 3,
                )
            }
            27 -> {
                val debugViewModel = fragment.getDebugViewModel()
                val analytics = debugViewModel.analytics
                val uiState = debugViewModel.uiState
                // A missing ttdId gives an empty entityId, and missing attractionData gives an
                // empty title and description, so the tap is tracked and the event dispatched in
                // every case.
                val entityId = uiState.value.ttdId?.entityId ?: ""
                analytics.tracker.track(ContentTapEvent(entityId, "attraction_info"))
                val attraction = uiState.value.ttdData.attractionData
                debugViewModel.dispatch(
                    ShowAttractionInfoEvent(attraction?.title ?: "", attraction?.description ?: ""),
                    null,
                )
            }
            else -> {
                // Any id not matched above, negative or above 27, takes this branch, which makes
                // the same call as case 19.
                fragment.getDebugViewModel().onRefresh()
            }
        }
    }
}
