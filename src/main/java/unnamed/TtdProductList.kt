package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.core.os.bundleOf
import androidx.compose.runtime.saveable.rememberSaveable
import com.velvizo.android.common.config.DisclaimerTarget
import com.velvizo.android.ttd.ui.productlist.views.viewdata.ShowDisclaimerBottomSheetState
import com.velvizo.android.search.ui.SearchData
import com.velvizo.android.ttd.domain.model.filter.options.SortChoiceOption
import com.velvizo.android.ttd.ui.filter.viewdata.ShowSingleChoiceBottomSheetState
import com.velvizo.android.ttd.ui.filter.viewdata.ShowMultiChoiceBottomSheetState
import com.velvizo.android.ttd.ui.filter.TtdProductCountViewState
import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType
import com.velvizo.android.uicomponentscompose.util.UiText
import androidx.compose.material3.Checkbox
import kotlinx.coroutines.flow.combine
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.velvizo.android.calendar.compose.fullscreen.CalendarData
import com.velvizo.android.common.ttd.TtdId
import com.velvizo.android.date.LocalDateRange
import com.velvizo.android.ttd.domain.model.ProductItem
import com.velvizo.android.ttd.ui.filter.TtdFilterViewModel
import com.velvizo.mobile.android.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.currentComposer
import com.velvizo.android.wishlist.ui.selectwishlist.ShowSelectWishlistBottomSheetState

// TtdFragment's product-list screen, over this version's TtdViewModel: the products it loads are its state's
// ttdData.productListItems, its one-shot requests (TtdRequest) are the screen's events. The fragment names the
// same view model ProductListViewModel (for the list) and debugViewModel (for the screen); viewModels() gives
// both names the one instance, keyed by its class.

/** The product list is TtdViewModel's (its state's ttdData); the fragment names it ProductListViewModel. */
typealias ProductListViewModel = TtdViewModel

/** The list's state is the view model's state. */
val TtdViewModel.viewState: StateFlow<TtdViewState> get() = _uiState

/** The saved products, read when a card is drawn. */
val TtdViewModel.wishlistActionBatch: () -> WishlistStatus get() = { getWishlistStatus() }

/** The screen's one-shot requests. */
val TtdViewModel.events: SharedFlow<TtdRequest> get() = requests

/** A date range picked in the shared date store is kept for the next searches. */
fun TtdViewModel.onAddToWishlistBatchEvent(range: LocalDateRange?) = setDateRange(range)

/** A product saved or removed elsewhere: the list's saved marks follow the wishlist again. */
fun TtdViewModel.onWishlistChanged(productCode: String, isSaved: Boolean) = syncWishlistState()

/** A tapped card asks the screen to open the product. */
fun TtdViewModel.onProductClick(productCode: String) = sendRequest(OpenPdp4(productCode), null)

/** The sort button: FilterClickAction's action 0 (sort). */
fun TtdViewModel.onSortClick() = FilterClickAction(this, 0).invoke()

/**
 * A sort picked in the sort drawer (as the decompiled fragment's click handler does): the pick is tracked as an
 * applied quick filter, then the list is sorted by it and loaded again from its first page.
 */
fun TtdViewModel.onSortSelected(option: SortChoiceOption) {
    val sortType = option.sortType
    ttdAnalyticsUseCase.tracker.trackScreen(AnalyticsScreenType.QuickFiltersSort)
    ttdAnalyticsUseCase.tracker.track(
        AnalyticsCtaTapEvent(
            AnalyticsCta.APPLY_QUICK_FILTER,
            details = QuickFilterCtaEventDetails(null, null, null, null, null, null, sortType.getSortAnalyticsName()),
        ),
    )
    _uiState.value = _uiState.value.copy(currentSortType = sortType)
    resetAndLoad(ignoreMarket = false)
}

/** The dates button: FilterClickAction's action 3 (dates). */
fun TtdViewModel.onDatesClick() = FilterClickAction(this, 3).invoke()

/** The map button loads the map data of the current destination. */
fun TtdViewModel.onMapClick() {
    val ttdId = _uiState.value.ttdId ?: return
    viewModelScope.launch { loadMap(ttdId) }
}

/** The back button asks the screen to leave. */
fun TtdViewModel.onBackClick() = sendRequest(NavigateBackRequest, null)

/**
 * The search button asks the screen to open the search screen: the unified search (on the list's title, for this
 * screen) while the `unified_search_bar` experiment is on, as TtdFragmentActions2's search action picks it.
 */
fun TtdViewModel.onSearchClick() = sendRequest(
    if (isUnifiedSearchEnabled()) OpenUnifiedSearch(_uiState.value.title, getAnalyticsScreen()) else OpenSearchRequest,
    null,
)

/** The debug bottom sheet closes. */
fun TtdViewModel.onDebugBottomSheetDismiss() {
    _uiState.value = _uiState.value.copy(debugBottomSheetState = DebugBottomSheetState.Default)
}

/** Exporting the search pipeline's debug text shows it again as the debug toast. */
fun TtdViewModel.onExportPipelineDebug() {
    trackDebugInfoUseCase.showDebugToast(title, _uiState.value.ttdData.debugInfoData.orEmpty())
}

/** An opened product is tracked as a click on its place in the list. */
fun TtdViewModel.onOpenProduct(productCode: String) {
    val products = _uiState.value.ttdData.productListItems
    val position = products.indexOfFirst { it.id == productCode }
    if (position >= 0) onListItemClickedAnalytics(products[position], position)
}

/** A destination opened from the list loads that destination's list. */
fun TtdViewModel.onOpenDestination(destination: TtdId) {
    _uiState.value = _uiState.value.copy(ttdId = destination)
    loadPageData(ignoreResetGuard = true)
}

/** A link opened from the list goes to the web view. */
fun TtdViewModel.onOpenUrl(url: String) = sendRequest(OpenUrlRequest(url), null)

/**
 * The ranking disclaimer's link (TtdFragmentActions2's disclaimer action): with the remote flag
 * `disclaimer_link_to_webview` on and a disclaimer page configured, the page opens in the web view; else the drawer
 * shows the app config's ranking disclaimer, and nothing opens when there is none.
 */
fun TtdViewModel.onDisclaimerClick() {
    if (!featuresUseCase.isEnabled(FeatureFlag.DisclaimerLinkToWebview) || appConfig.disclaimerUrl.isBlank()) {
        val disclaimer = appConfig.disclaimers.firstOrNull { it.target == DisclaimerTarget.SORT_RANKING } ?: return
        sendRequest(OpenDisclaimerDrawer(disclaimer), null)
    } else {
        sendRequest(OpenUrlRequest(appConfig.disclaimerUrl), null)
    }
}

/**
 * A card's heart: a saved product is taken out of its wishlists (removeFromWishlist), another is saved
 * (addToWishlist: to the default wishlist when signed in, else after the login), each at its place in the list.
 */
fun TtdViewModel.onSaveClick(productCode: String) {
    val products = _uiState.value.ttdData.productListItems
    val position = products.indexOfFirst { it.id == productCode }
    if (position < 0) return
    val saved = getWishlistStatus().containsProductCode(productCode)
    viewModelScope.launch { if (saved) removeFromWishlist(products[position], position) else addToWishlist(products[position], position) }
}

/** The scroll-to-top button asks the screen to scroll the list back to its first item. */
fun TtdViewModel.onScrollToTop() = sendRequest(ScrollToTopRequest, null)

/** Opens a link in the web view. */
data class OpenUrlRequest(val url: String) : SnackbarAction()

/** Leaves the things-to-do screen (the back button). */
object NavigateBackRequest : SnackbarAction()

/** Opens the search screen (the search button). */
object OpenSearchRequest : SnackbarAction()

/** Opens the comparison of the picked products (ViewEventHandler4: ttd_to_compare). */
object CompareEvent : SnackbarAction()

/** Whether the remote feature flag `compare` offers the comparison on the list. */
fun TtdViewModel.isCompareEnabled(): Boolean = featuresUseCase.isEnabled(FeatureFlag2.Compare)

/** A card's compare button while the flag is on (null, no button, while it is off): the product is picked. */
fun TtdViewModel.compareAction(): ((String) -> Unit)? =
    if (isCompareEnabled()) { productCode -> compareUseCase.add(productCode) } else null

/** The compare tray's button asks the screen to open the comparison. */
fun TtdViewModel.onCompareClick() = sendRequest(CompareEvent, null)

/** The list's actions, in the order the fragment passes them; a card's compare button only with [onCompareClick]. */
class ProductListActions(
    val onBackClick: () -> Unit,
    val onProductClick: (String) -> Unit,
    val onFilterClick: () -> Unit,
    val onSortClick: () -> Unit,
    val onMapClick: () -> Unit,
    val onSearchClick: () -> Unit,
    val onDatesClick: () -> Unit,
    val onRetryClick: () -> Unit,
    val onCompareClick: ((String) -> Unit)? = null,
    val onSaveClick: ((String) -> Unit)? = null,
)

/** Opens the screens the list leads to. */
class TtdNavigator @javax.inject.Inject constructor() {
    fun openProduct(navController: NavController, productCode: String) =
        navController.navigateSafely(R.id.ttd_to_pdp, PdpFragmentArgs(productCode).toBundle())

    fun openUrl(navController: NavController, url: String) =
        navController.navigateSafely(R.id.ttd_to_webview, WebViewFragmentArgs(url = url).toBundle())

    /** The unified search, its field filled with [searchText]; its close tracks [callingScreen] again. */
    fun openUnifiedSearch(fragment: NavController, searchText: String, callingScreen: Screen) =
        fragment.navigateSafely(
            R.id.search_unified_fragment,
            bundleOf("initialSearchInput" to searchText, "searchData" to SearchData(callingScreen)),
        )
}

/**
 * The product grid: back and search, the header, the filter, sort and dates buttons, then one card per product (a
 * tap opens it); a retry button after an error. The map button waits for a map view in this screen.
 */
@Composable
fun ProductListView(
    wishlistActionBatchProvider: () -> WishlistStatus,
    productListViewState: TtdViewState,
    actions: ProductListActions,
    gridState: LazyGridState,
    header: @Composable () -> Unit,
    modifier: Modifier,
    isZeroState: Boolean,
) {
    val wishlistStatus = wishlistActionBatchProvider()
    LazyVerticalGrid(columns = GridCells.Fixed(1), modifier = modifier, state = gridState) {
        item(span = { GridItemSpan(maxLineSpan) }) { header() }
        item(span = { GridItemSpan(maxLineSpan) }) {
            Row(Modifier.padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = actions.onBackClick) { Text(stringResource(R.string.velvizo_common_accessibility_back)) }
                TextButton(onClick = actions.onSearchClick) { Text(stringResource(R.string.search_label)) }
            }
        }
        item(span = { GridItemSpan(maxLineSpan) }) {
            Row(Modifier.padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = actions.onFilterClick) { Text(stringResource(R.string.ta_filters)) }
                Button(onClick = actions.onSortClick) { Text(stringResource(R.string.ttd_filters_sort)) }
                Button(onClick = actions.onDatesClick) { Text(stringResource(R.string.orion_dates)) }
            }
        }
        productListViewState.quickFilterData?.let { quickFilters ->
            item(span = { GridItemSpan(maxLineSpan) }) { QuickFilterChips(quickFilters) }
        }
        if (!isZeroState && productListViewState.state == TtdState.ERROR) {
            item { Button(onClick = actions.onRetryClick, modifier = Modifier.padding(8.dp)) { Text(stringResource(R.string.orion_retry)) } }
        }
        items(productListViewState.ttdData.productListItems) { product ->
            ProductCardRow(product, wishlistStatus.savedProductCodes.contains(product.id), actions.onCompareClick, actions.onSaveClick) { actions.onProductClick(product.id) }
        }
    }
}

@Composable
private fun ProductCardRow(product: ProductItem, isSaved: Boolean, onCompareClick: ((String) -> Unit)?, onSaveClick: ((String) -> Unit)?, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp)) {
        Text(product.title)
        // The card's "from" price in the app's money formatting, as Explore's product cards show it (ProductCardFactory).
        val price = product.fromPrice?.formatMoney(false, 3)
        if (price != null) Text(price)
        if (product.reviewCount > 0) Text("${product.reviewRating} (${product.reviewCount})")
        // chosen: not shown in the code (the saved mark's word)
        if (isSaved) Text("Saved")
        // The card's heart saves the product or takes it out again (TtdViewModel.onSaveClick).
        if (onSaveClick != null) {
            ShelfComposables.SaveButton(isSaved, { onSaveClick(product.id) }, Modifier, SaveButtonSize.SMALL, "ttd_product_card_${product.id}_btn_save", currentComposer, 0, 0)
        }
        if (onCompareClick != null) TextButton(onClick = { onCompareClick(product.id) }) { Text(stringResource(R.string.velvizo_compare_cta)) }
    }
}

/**
 * The quick filter row's multi-choice chips (QuickFilterData, as the first commit's chip bar lays them out): activity,
 * time of day and duration where the loaded filters have them (a tap opens the filter's drawer, ScreenCallback kind
 * 10), and languages (FilterClickAction kind 4); each titled by the filter's name, else its type's title.
 */
@Composable
private fun QuickFilterChips(data: QuickFilterData) {
    Row(Modifier.padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        listOf(FilterType.CATEGORY, FilterType.TIME_OF_DAY, FilterType.DURATION).filter { data.isFilterAvailable(it) == true }.forEach { type ->
            val name = data.multiChoiceFilterTitle(type) as? String
            TextButton(onClick = { data.onMultiChoiceFilterClick(type) }) { Text(name?.ifEmpty { null } ?: stringResource(type.titleRes)) }
        }
        if (data.isLanguageFilterAvailable() == true) {
            TextButton(onClick = data.onLanguageFilterClick) { Text(stringResource(FilterType.LANGUAGES.titleRes)) }
        }
    }
}

/**
 * The list's title and its product count; while the compare flag is on, the compare tray: the picked count of at
 * most five, the picked products' titles, and the compare button, which needs two products.
 */
@Composable
fun TtdHeader(
    viewState: TtdViewState,
    productListViewState: TtdViewState,
    gridState: LazyGridState,
    viewModel: TtdViewModel,
) {
    Column(Modifier.padding(12.dp)) {
        Text(viewState.title)
        if (productListViewState.state == TtdState.LOADED) {
            val count = productListViewState.ttdData.productCount.preciseCount
            Text(pluralStringResource(R.plurals.velvizo_ttd_results_product_count, count, count.toString()))
            // The promoted-ranking note under the count; a tap opens the ranking disclaimer.
            Text(
                stringResource(R.string.orion_omnibus_featured_products_disclaimer),
                Modifier.clickable { viewModel.onDisclaimerClick() },
            )
        }
        if (remember(viewModel) { viewModel.isCompareEnabled() }) {
            val picked by viewModel.compareUseCase.products.collectAsState()
            Text(stringResource(R.string.velvizo_compare_title_count, picked.size, CompareUseCase.MAX_PRODUCTS))
            val titles = productListViewState.ttdData.productListItems.associate { it.id to it.title }
            picked.forEach { code -> Text(titles[code] ?: code) }
            Button(onClick = { viewModel.onCompareClick() }, enabled = picked.size > 1) { Text(stringResource(R.string.velvizo_compare_cta)) }
        }
    }
}

/**
 * The debug sheet, with a button to export the search debug info. DebugBottomSheetState holds only Default
 * (closed) in this version, so the sheet opens once the state gains an open value.
 */
@Composable
fun DebugBottomSheetView(
    debugBottomSheetState: DebugBottomSheetState,
    onDismiss: () -> Unit,
    onExportDebugPipeline: () -> Unit,
) {
    if (debugBottomSheetState != DebugBottomSheetState.Default) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onExportDebugPipeline) { Text(stringResource(R.string.debug_export_title)) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.velvizo_native_close)) } },
            text = { Text(debugBottomSheetState.name) },
        )
    }
}

/**
 * The filter view model's events go to the bottom sheet callbacks: a null event dismisses the sheet, any other
 * shows it. Nothing sends to that channel in this version yet.
 */
@Composable
fun ProductListOverlays(
    overlays: Channel<Any?>,
    onShowBottomSheet: (Any?, Any?) -> Unit,
    onDismissBottomSheet: () -> Unit,
) {
    LaunchedEffect(overlays) {
        overlays.receiveAsFlow().collect { event ->
            if (event == null) onDismissBottomSheet() else onShowBottomSheet(event, null)
        }
    }
}

/** Hands each date range the shared date store picks while the screen shows to the handler. */
@Composable
fun OneShotEventSource(source: DateRangeSelector, handler: (LocalDateRange?) -> Unit) {
    // The range held when the screen starts is not a pick: only later ones are handed on.
    LaunchedEffect(source) { source.dateRange.drop(1).collect { handler(it) } }
}

/**
 * Carries out the view model's requests: opens a product or a link, scrolls to the top, opens the filters (also
 * when the screen was started to launch them), asks a logged-out user to log in before saving, goes back or to
 * the search, opens the calendar for the dates, opens the sort drawer (a pick goes to [onSortSelected]), shows
 * the view model's snackbars at the bottom (their action runs the snackbar's own callback), and tells of
 * wishlist results through the select-wishlist view model (as ViewEventHandler4 does). While the list is
 * scrolled down, a button asks the view model to scroll it back to the top. No request of this version opens
 * a destination or a link from the list or changes a saved product from here: those callbacks wait for one.
 */
@Composable
fun TtdListEvents(
    eventChannel: SharedFlow<TtdRequest>,
    onShowSnackbar: (String, String?, (() -> Unit)?) -> Unit,
    filterViewModel: TtdFilterViewModel,
    selectWishlistBottomSheetViewModel: SelectWishlistViewModel,
    onOpenProduct: (String) -> Unit,
    onOpenDestination: (TtdId) -> Unit,
    onWishlistChanged: (String, Boolean) -> Unit,
    onOpenUrl: (String) -> Unit,
    onScrollToTop: () -> Unit,
    navController: NavController,
    gridState: LazyGridState,
    navHost: TtdNavigator,
    onSortSelected: (SortChoiceOption) -> Unit,
    onQuickFiltersApplied: () -> Unit = {},
) {
    // The sort drawer's state, as ViewEventHandler4 keeps it in its sortSheetState holder.
    var sortSheetState by remember { mutableStateOf(ShowSingleChoiceBottomSheetState()) }
    // The multi-choice filter drawer's state, as ViewEventHandler4 keeps it in its multiChoiceSheetState holder.
    var multiChoiceSheetState by remember { mutableStateOf(ShowMultiChoiceBottomSheetState()) }
    // The disclaimer drawer's state, as ViewEventHandler4 keeps it in its disclaimerState holder.
    var disclaimerSheetState by rememberSaveable { mutableStateOf(ShowDisclaimerBottomSheetState()) }
    val snackbarHostState = remember { SnackbarHostState() }
    val snackbarScope = rememberCoroutineScope()
    LaunchedEffect(eventChannel) {
        eventChannel.collect { event ->
            when (event) {
                is OpenPdp4 -> {
                    onOpenProduct(event.productCode)
                    navHost.openProduct(navController, event.productCode)
                }
                is OpenUrlRequest -> navHost.openUrl(navController, event.url)
                ScrollToTopRequest -> gridState.scrollToItem(0)
                is OpenFilters -> {
                    filterViewModel.applyFilterData(event.filterData, null, false)
                    navController.navigateSafely(R.id.ttd_filter_fragment, null)
                }
                is LoginForWishlistRequest -> selectWishlistBottomSheetViewModel.onWishlistClicked(event.productCode)
                NavigateBackRequest -> navController.popBackStack()
                is OpenDatesEvent -> navController.navigateSafely(
                    R.id.ttd_to_calendar,
                    FullScreenCalendarFragmentArgs(
                        CalendarData(
                            selectedStartDate = event.dateRange?.start,
                            selectedEndDate = event.dateRange?.end,
                            // chosen: not shown in the code (the list's dates are a range)
                            singleDayMode = false,
                            isFromSearchBar = event.isFromSearchBar,
                            callingScreen = event.callingScreen,
                        ),
                    ).toBundle(),
                )
                is RemovedFromWishlist -> selectWishlistBottomSheetViewModel.showSnackbar(event.productTitle, event.wishlistName)
                is TtdEvent.ShowTargetedBottomSheet -> selectWishlistBottomSheetViewModel.showSnackbar(event.productTitle, null, event.wishlistId)
                is ErrorAdd3 -> selectWishlistBottomSheetViewModel.onWishlistClicked(event.productCode)
                is ErrorRemove2 -> selectWishlistBottomSheetViewModel.showNetworkSnackbar()
                OpenSearchRequest -> navController.navigateSafely(R.id.to_search_fragment, null)
                is OpenUnifiedSearch -> navHost.openUnifiedSearch(navController, event.searchText, event.callingScreen)
                is OpenDisclaimerDrawer ->
                    disclaimerSheetState = ShowDisclaimerBottomSheetState(event.disclaimerData.title, event.disclaimerData.text, true)
                CompareEvent -> navController.navigateSafely(R.id.ttd_to_compare, null)
                LaunchFilterRequest -> navController.navigateSafely(R.id.ttd_filter_fragment, null)
                is OpenSortSelectionDrawerEvent -> {
                    // Tracked before the drawer shows; the selection is the selected option's place (-1 when none).
                    filterViewModel.trackFilterOpen(showSort = true)
                    sortSheetState = ShowSingleChoiceBottomSheetState(
                        true,
                        event.title,
                        "ttd_quick_filter_lbl_title_sort",
                        "filter_option_lbl_title_",
                        event.sortOptions,
                        event.sortOptions.indexOfFirst { it.selected },
                    )
                }
                // As ViewEventHandler4: tracked, the list's filter data handed to the filter view model, then the drawer
                // shows the filter's options under its name (else its type's title); languages always as LANGUAGES.
                is OpenMultiChoiceFilterDrawer -> {
                    filterViewModel.trackFilterOpen(type = event.curFilter.filterType)
                    filterViewModel.applyFilterData(event.filterData, event.appliedFilters, false)
                    val title = event.curFilter.filterName?.let { UiText.DynamicString(it) } ?: UiText.StringResource(event.filterType.titleRes)
                    multiChoiceSheetState = ShowMultiChoiceBottomSheetState(true, title, event.filterType, event.curFilter.options)
                }
                is OpenLanguageFilterDrawer -> {
                    filterViewModel.trackFilterOpen(type = event.curFilter.filterType)
                    filterViewModel.applyFilterData(event.filterData, event.appliedFilters, false)
                    val title = event.curFilter.filterName?.let { UiText.DynamicString(it) } ?: UiText.StringResource(FilterType.LANGUAGES.titleRes)
                    multiChoiceSheetState = ShowMultiChoiceBottomSheetState(true, title, FilterType.LANGUAGES, event.curFilter.options)
                }
                is ShowSnackbarAction2 -> snackbarScope.launch {
                    val data = event.data
                    val result = snackbarHostState.showSnackbar(data.title, data.ctaText)
                    if (result == SnackbarResult.ActionPerformed) data.onCtaClick?.invoke()
                }
                else -> Unit
            }
        }
    }
    if (gridState.firstVisibleItemIndex > 0) {
        // chosen: not shown in the code (the scroll-to-top button's word)
        TextButton(onClick = onScrollToTop) { Text("Top") }
    }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) { SnackbarHost(snackbarHostState) }
    // The select-wishlist view model's events: its snackbars (a saved product's opens its wishlist, ttd_to_wishlist_details).
    SelectWishlistEvents(
        selectWishlistBottomSheetViewModel, remember { mutableStateOf(ShowSelectWishlistBottomSheetState()) }, AnalyticsScreenType.Ttd,
        R.id.ttd_to_wishlist_details, navController,
    ) { productCode -> onWishlistChanged(productCode, true) }
    SortSelectionSheet(
        state = sortSheetState,
        onOptionSelected = { option ->
            sortSheetState = ShowSingleChoiceBottomSheetState()
            onSortSelected(option)
        },
        onDismiss = { sortSheetState = ShowSingleChoiceBottomSheetState() },
    )
    if (multiChoiceSheetState.show) {
        MultiChoiceFilterSheet(
            state = multiChoiceSheetState,
            filterViewModel = filterViewModel,
            onStateChanged = { multiChoiceSheetState = it },
            onShowResults = {
                multiChoiceSheetState = ShowMultiChoiceBottomSheetState()
                onQuickFiltersApplied()
            },
            onDismiss = { multiChoiceSheetState = ShowMultiChoiceBottomSheetState() },
        )
    }
    if (disclaimerSheetState.show) {
        DisclaimerSheet(disclaimerSheetState.title, disclaimerSheetState.text) { disclaimerSheetState = ShowDisclaimerBottomSheetState() }
    }
}

/**
 * The multi-choice filter drawer (the first commit's multiChoiceBottomSheet): its title, the filter's options as the
 * filter view model holds them (their selection and the matching product count follow it, as ClickHandlerWrapper
 * kind 18 keeps the sheet's state), a tap toggling one (SwitchLambda6 kind 12), Clear all (resetFilter) and the
 * show-results button with the count, which applies the choices to the list.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MultiChoiceFilterSheet(
    state: ShowMultiChoiceBottomSheetState,
    filterViewModel: TtdFilterViewModel,
    onStateChanged: (ShowMultiChoiceBottomSheetState) -> Unit,
    onShowResults: () -> Unit,
    onDismiss: () -> Unit,
) {
    LaunchedEffect(filterViewModel, state.filterType) {
        combine(filterViewModel.filterState, filterViewModel.productCountState) { filters, count -> filters to count }.collect { (filters, count) ->
            val options = filters.items.firstNotNullOfOrNull { tile ->
                when {
                    state.filterType == FilterType.LANGUAGES && tile is LanguageFilterState -> tile.options
                    state.filterType == FilterType.DURATION && tile is DurationFilterState -> tile.options
                    state.filterType == FilterType.CATEGORY && tile is CategoryFilterState -> tile.options
                    state.filterType == FilterType.TIME_OF_DAY && tile is TimeOfDayFilterState -> tile.options
                    else -> null
                }
            } ?: emptyList()
            onStateChanged(ShowMultiChoiceBottomSheetState(state.show, state.title, state.filterType, options, count))
        }
    }
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Text(state.title.resolveComposable(), modifier = Modifier.padding(16.dp))
        val toggle = SwitchLambda6(12, filterViewModel, state)
        state.options.forEachIndexed { index, option ->
            Row(
                Modifier.fillMaxWidth().clickable(enabled = option.isEnabled) { toggle(index, !option.isSelected) }.padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(checked = option.isSelected, onCheckedChange = { toggle(index, it) }, enabled = option.isEnabled)
                Text(option.label)
            }
        }
        Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = { filterViewModel.resetFilter(state.filterType) }) { Text(stringResource(R.string.velvizo_typeahead_search_clear_all)) }
            val count = state.productCountViewState
            Button(onClick = onShowResults, enabled = count is TtdProductCountViewState.Loaded) {
                Text(
                    if (count is TtdProductCountViewState.Loaded) {
                        pluralStringResource(R.plurals.velvizo_ttd_results_product_count, count.count, count.formattedCount ?: count.count.toString())
                    } else {
                        stringResource(R.string.apply)
                    },
                )
            }
        }
    }
}

/** The disclaimer drawer (the list's and Explore's): a disclaimer's [title] and [text]; closing it calls [onDismiss]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DisclaimerSheet(title: String, text: String, onDismiss: () -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            Text(text, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** The sort drawer: its title, then one choice per sort option, the current one marked; a tap picks it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SortSelectionSheet(
    state: ShowSingleChoiceBottomSheetState,
    onOptionSelected: (SortChoiceOption) -> Unit,
    onDismiss: () -> Unit,
) {
    if (!state.show) return
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Text(state.title.resolveComposable(), modifier = Modifier.padding(16.dp))
        state.options.forEachIndexed { index, option ->
            Row(
                Modifier.fillMaxWidth().clickable { onOptionSelected(option) }.padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = index == state.currentSelection, onClick = { onOptionSelected(option) })
                Text(option.sortType.sortTypeLabel.resolveComposable())
            }
        }
    }
}

/** Opening a filter sheet is tracked as the filter screen's opening. */
fun TtdFilterViewModel.onShowBottomSheet(bottomSheet: Any?, args: Any?) = trackFilterOpen()

/** A closed filter sheet counts the products of the choices made in it. */
fun TtdFilterViewModel.onDismissBottomSheet() = fetchProductCount()

/**
 * A snackbar's message, shown as a toast with no notification through the tracking use case's context (the list
 * has no snackbar host; the action is not offered).
 */
fun TrackingViewModel.showSnackbar(message: String, actionLabel: String?, onAction: (() -> Unit)?) {
    trackingUseCase.showDebugToast(message, "")
}
