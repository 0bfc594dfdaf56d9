/*
 * Single click callback that handles several UI events from one fragment, choosing the handler by
 * the caseIndex fixed at construction. Each branch casts the argument to the type its event
 * carries, so a mismatched argument throws ClassCastException. Most branches update debugViewModel
 * by copying its uiState value, and longer work is launched in viewModelScope without waiting for
 * it. Any caseIndex outside 0 to 8 falls through to the sort handler at the end.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.velvizo.android.date.LocalDateRange
import com.velvizo.android.ttd.domain.model.ProductItem
import com.velvizo.android.ttd.domain.model.filter.options.SortChoiceOption
import com.velvizo.android.ttd.ui.productlist.TtdFragment
import kotlinx.coroutines.launch

class TtdClickHandler(
    val fragment: TtdFragment,
    val caseIndex: Int
) : Function1<Any?, Unit> {
    override fun invoke(param: Any?) {
        when (caseIndex) {
            // Removes a product from the comparison: tracks the removal, writes the filtered list
            // back to the repository, mirrors it into uiState with loading off, and closes the
            // comparison only when nothing remains. removeIf drops every entry with a matching
            // code, so duplicates all go.
            0 -> {
                val item = param as CompareProduct
                val compareViewModel = fragment.productListViewModel
                val analyticsTracker = compareViewModel.analyticsTracker
                val productCode = item.productCode
                val analyticsCta = CompareCta.COMPARE_ITEM_REMOVE.analyticsCta
                analyticsTracker.track(CtaEvent(analyticsCta, productCode = productCode))
                val compareRepository = compareViewModel.compareRepository
                val products = compareRepository.products.toMutableList()
                products.removeIf { it.productCode == productCode }
                compareRepository.products = products
                val uiState = compareViewModel.uiState
                uiState.value = uiState.value.copy(products = products, isLoading = false)
                if (compareRepository.products.isEmpty()) {
                    compareViewModel.viewModelScope.launch { compareViewModel.closeComparison() }
                }
                // Runs right after launching the close, without waiting for it.
                fragment.debugViewModel.loadPageData()
                return
            }
            1 -> {
                val dateRange = param as LocalDateRange
                val debugViewModel = fragment.debugViewModel
                // Tracking reads the range back after setting it and is skipped when it is null;
                // the reset and reload run either way.
                debugViewModel.setDateRange(dateRange)
                val range = debugViewModel.dateRange
                if (range != null) {
                    val dateFrom = range.start.format()
                    val dateTo = range.endInclusive.format()
                    trackScreenCta(
                        debugViewModel.ttdAnalyticsUseCase,
                        AnalyticsScreenType.Calendar,
                        AnalyticsCta.APPLY_QUICK_FILTER,
                        QuickFilterCtaEventDetails(dateFrom, dateTo, null, null, null, null, null)
                    )
                }
                TtdViewModel.resetAndLoadDefaults(debugViewModel, null, debugViewModel.canShowFilters(), 3)
                return
            }
            2 -> {
                val longitude = param as Float
                val interactionAction = fragment.debugViewModel
                val uiState = interactionAction.uiState
                // Values above 9.0 mark the map as clicked: 10.0 sets mapClicked true, while 5.0
                // sets it false and also stops map interaction and cancels any running map search
                // job. The reset button becomes visible in both cases.
                val isBold = longitude > 9.0f
                val mapDisplayData = uiState.value.mapDisplayData
                uiState.value = uiState.value.copy(
                    mapDisplayData = mapDisplayData.copy(longitude = longitude, mapClicked = isBold, isMapResetButtonVisible = true)
                )
                if (!isBold) {
                    interactionAction.setMapInteracting(false)
                    interactionAction.mapSearchJob?.cancel(null)
                }
                return
            }
            3 -> {
                val mode = param as ListDockMode
                val mapViewModel = fragment.debugViewModel
                val analytics = mapViewModel.ttdAnalyticsUseCase
                val viewModel = mapViewModel.uiState
                // The mode is stored first. Expand, center and dock then set
                // expandListButtonClicked and log a screen view, while HideList fits the map to
                // the results only when no map product is selected.
                viewModel.value = viewModel.value.copy(listDockMode = mode)
                when (mode) {
                    ListDockMode.ExpandList -> {
                        viewModel.value = viewModel.value.copy(expandListButtonClicked = true)
                        val trackingAction = mapViewModel.screenType()
                        analytics.trackingPipelineRef.trackScreenView(trackingAction)
                    }
                    ListDockMode.CenterList,
                    ListDockMode.DockList -> {
                        viewModel.value = viewModel.value.copy(expandListButtonClicked = false)
                        val trackingAction2 = mapViewModel.screenType()
                        analytics.trackingPipelineRef.trackScreenView(trackingAction2)
                    }
                    ListDockMode.HideList -> {
                        if (viewModel.value.selectedMapProduct == null) {
                            mapViewModel.viewModelScope.launch { mapViewModel.fitMapToResults() }
                        }
                    }
                }
                return
            }
            4 -> {
                // Only the argument's type is checked; the reload does not use the item.
                param as ProductItem
                val refreshAction2 = fragment.debugViewModel
                refreshAction2.viewModelScope.launch { refreshAction2.reloadMapProducts() }
                return
            }
            5 -> {
                val mapBounds = param as MapBounds
                val refreshViewModel = fragment.debugViewModel
                val vm = refreshViewModel.uiState
                val mapDisplayData = vm.value.mapDisplayData
                // Keeps the first bounds received: once originalLatLngBounds is set, later calls
                // leave it alone. Storing it also hides the reset button.
                if (mapDisplayData.originalLatLngBounds == null) {
                    vm.value = vm.value.copy(
                        mapDisplayData = mapDisplayData.copy(originalLatLngBounds = mapBounds, isMapResetButtonVisible = false)
                    )
                }
                return
            }
            6 -> {
                val productItem = param as ProductItem
                val vm2 = fragment.debugViewModel
                val update = vm2.uiState
                update.value = update.value.copy(productDebugObject = ProductItemDebug(productItem))
                return
            }
            // Wishlist add and remove run as coroutines, so the click returns before they finish.
            7 -> {
                val productCode = param as String
                val trackingAction3 = fragment.debugViewModel
                trackingAction3.viewModelScope.launch { trackingAction3.addToWishlist(productCode) }
                return
            }
            8 -> {
                val productCode = param as String
                val trackingAction5 = fragment.debugViewModel
                trackingAction5.viewModelScope.launch { trackingAction5.removeFromWishlist(productCode) }
                return
            }
        }
        // Fallback branch: stores the chosen sort type and logs it as a quick filter with only the
        // sort name filled in. It then resets and reloads, passing false where the date branch
        // passes canShowFilters().
        val sortOption = param as SortChoiceOption
        val viewModel = fragment.debugViewModel
        val sortType = sortOption.sortType
        val trackingAction6 = viewModel.ttdAnalyticsUseCase
        val trackingAction7 = AnalyticsScreenType.QuickFiltersSort
        val trackingAction8 = AnalyticsCta.APPLY_QUICK_FILTER
        val cta2 = sortType.getSortAnalyticsName()
        trackScreenCta(
            trackingAction6,
            trackingAction7,
            trackingAction8,
            QuickFilterCtaEventDetails(null, null, null, null, null, null, cta2)
        )
        val uiState = viewModel.uiState
        uiState.value = uiState.value.copy(sortType = sortType)
        TtdViewModel.resetAndLoadDefaults(viewModel, null, false, 3)
    }
}
