/*
 * Hosts the product list as a Compose screen in a Hilt fragment and routes its input across
 * several view models. The fragment-scoped debugViewModel holds the screen state, the click
 * handlers and the one-off events, while productListViewModel holds the grid. The filter and
 * tracking view models are activity-scoped, so the filter screen's choices can be read from them
 * when its fragment result arrives. Content collects both state flows and hands one grid state to
 * the grid, its header and the event handler.
 */
package com.velvizo.android.ttd.ui.productlist

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.velvizo.android.ttd.ui.filter.TTD_FILTER_RESULT_KEY
import com.velvizo.android.ttd.ui.filter.TtdFilterViewModel
import com.velvizo.android.ttd.ui.filter.onFiltersApplied
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.BaseFragment
import unnamed.TtdFragmentBase
import unnamed.DebugBottomSheetView
import unnamed.OneShotEventSource
import unnamed.ProductListActions
import unnamed.ProductListOverlays
import unnamed.ProductListView
import unnamed.ProductListViewModel
import unnamed.SelectWishlistViewModel
import unnamed.TrackingViewModel
import unnamed.TtdFragmentArgs
import unnamed.TtdHeader
import unnamed.TtdListEvents
import unnamed.TtdNavigator
import unnamed.TtdState
import unnamed.TtdViewModel
import unnamed.uiState
import unnamed.onFilterClick
import unnamed.onRetryClick
import unnamed.compareAction
import unnamed.viewState
import unnamed.wishlistActionBatch
import unnamed.events
import unnamed.onAddToWishlistBatchEvent
import unnamed.onWishlistChanged
import unnamed.onSaveClick
import unnamed.onProductClick
import unnamed.onSortClick
import unnamed.onDatesClick
import unnamed.onMapClick
import unnamed.onBackClick
import unnamed.onSearchClick
import unnamed.onDebugBottomSheetDismiss
import unnamed.onExportPipelineDebug
import unnamed.onOpenProduct
import unnamed.onOpenDestination
import unnamed.onOpenUrl
import unnamed.onScrollToTop
import unnamed.onSortSelected
import unnamed.onShowBottomSheet
import unnamed.onDismissBottomSheet
import unnamed.showSnackbar
import unnamed.onCalendarResult

/**
 * Hilt fills navHost when the fragment attaches, which is before onCreate; reading it any earlier
 * throws, because it is lateinit.
 */
@AndroidEntryPoint
class TtdFragment : TtdFragmentBase() {

    @Inject
    lateinit var navHost: TtdNavigator

    /**
     * Scoped to this fragment, so it survives configuration changes; despite its name it drives
     * the whole screen: its state, its clicks, its events and the filter and calendar results.
     */
    val debugViewModel: TtdViewModel by viewModels()

    /**
     * Fragment-scoped holder of the grid's view state and wishlist batch; it also takes the
     * saved-state changes and the batch wishlist events.
     */
    val productListViewModel: ProductListViewModel by viewModels()

    private val selectWishlistBottomSheetViewModel: SelectWishlistViewModel by viewModels()

    /**
     * Activity-scoped, so the filter screen and this list share one instance; its filters and date
     * range are what both the result listener and the quick filters hand on.
     */
    private val filterViewModel: TtdFilterViewModel by activityViewModels()

    private val snackbarViewModel: TrackingViewModel by activityViewModels()

    private val inputViewModelDelegate by navArgs<TtdFragmentArgs>()

    /**
     * Registered once for each fragment instance and bound to its lifecycle, so a result that is
     * set while the list is hidden is only delivered once the list is started again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The filter screen's Apply: the choices it made in the shared filter view model become the list's.
        setFragmentResultListener(TTD_FILTER_RESULT_KEY) { _, _ ->
            debugViewModel.onFiltersApplied(filterViewModel.filters, filterViewModel.getDateRange())
        }
    }

    override fun onStart() {
        super.onStart()
        // The calendar's result (ttd_to_calendar): registered each time the list shows again, since the filter
        // screen, which reads the same key, takes it over while it is open. The picked dates reach the list.
        setFragmentResultListener("FULL_SCREEN_CALENDAR_FRAGMENT_RESULT_KEY") { _, bundle ->
            debugViewModel.onCalendarResult(snackbarViewModel.dateStore, bundle)
        }
    }

    @Composable
    override fun Content() {
        val modifier = Modifier
        // Both flows are collected only while the lifecycle is at least started; viewState drives
        // the header, the zero state and the debug sheet, and productList drives the grid.
        val viewState by debugViewModel.uiState.collectAsStateWithLifecycle()
        val productList by productListViewModel.viewState.collectAsStateWithLifecycle()
        // Remembered across recompositions and passed to the grid, the header and the event
        // handler, so all three read and move the same scroll position.
        val gridState = rememberLazyGridState()
        // Shows and dismisses the filter view model's bottom sheets as its events arrive.
        ProductListOverlays(
            overlays = filterViewModel.events,
            onShowBottomSheet = { bottomSheet, args -> filterViewModel.onShowBottomSheet(bottomSheet, args) },
            onDismissBottomSheet = { filterViewModel.onDismissBottomSheet() }
        )
        // Batch wishlist events are only listened for while the unified search bar is off; when
        // the flag turns on, the source leaves composition and stops forwarding them.
        if (!viewState.isUnifiedSearchBarEnabled) {
            OneShotEventSource(
                snackbarViewModel.dateStore,
                handler = { event -> productListViewModel.onAddToWishlistBatchEvent(event) }
            )
        }
        // ProductListActions takes its ten arguments by position, so the lambdas must stay in the
        // order its constructor declares; all but the compare action are lambdas that call
        // debugViewModel.
        ProductListView(
            wishlistActionBatchProvider = productListViewModel.wishlistActionBatch,
            productListViewState = productList,
            actions = ProductListActions(
                { debugViewModel.onBackClick() },
                { productCode -> debugViewModel.onProductClick(productCode) },
                { debugViewModel.onFilterClick() },
                { debugViewModel.onSortClick() },
                { debugViewModel.onMapClick() },
                { debugViewModel.onSearchClick() },
                { debugViewModel.onDatesClick() },
                { debugViewModel.onRetryClick() },
                debugViewModel.compareAction(),
                { productCode -> debugViewModel.onSaveClick(productCode) }
            ),
            gridState = gridState,
            header = {
                TtdHeader(
                    viewState = viewState,
                    productListViewState = productList,
                    gridState = gridState,
                    viewModel = debugViewModel
                )
            },
            modifier = modifier.fillMaxSize(),
            isZeroState = viewState.state == TtdState.ZERO_STATE
        )
        // The sheet's contents come from viewState.debugBottomSheetState; dismissing it and
        // exporting the pipeline both call back into debugViewModel.
        DebugBottomSheetView(
            debugBottomSheetState = viewState.debugBottomSheetState,
            onDismiss = debugViewModel::onDebugBottomSheetDismiss,
            onExportDebugPipeline = debugViewModel::onExportPipelineDebug
        )
        // Consumes debugViewModel's one-off events and turns them into snackbars, navigation,
        // wishlist updates, scrolls on the shared grid and sort choices.
        TtdListEvents(
            eventChannel = debugViewModel.events,
            onShowSnackbar = { message, actionLabel, onAction ->
                snackbarViewModel.showSnackbar(message, actionLabel, onAction)
            },
            filterViewModel = filterViewModel,
            selectWishlistBottomSheetViewModel = selectWishlistBottomSheetViewModel,
            onOpenProduct = { productCode -> debugViewModel.onOpenProduct(productCode) },
            onOpenDestination = { destination -> debugViewModel.onOpenDestination(destination) },
            onWishlistChanged = { productCode, isSaved ->
                productListViewModel.onWishlistChanged(productCode, isSaved)
            },
            onOpenUrl = { url -> debugViewModel.onOpenUrl(url) },
            onScrollToTop = { debugViewModel.onScrollToTop() },
            navController = findNavController(),
            gridState = gridState,
            onSortSelected = { option -> debugViewModel.onSortSelected(option) },
            // A filter drawer's show-results: its choices become the list's, as the filter screen's Apply does.
            onQuickFiltersApplied = { debugViewModel.onFiltersApplied(filterViewModel.filters, filterViewModel.getDateRange()) },
            navHost = navHost
        )
    }

}
