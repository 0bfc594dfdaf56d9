package unnamed

import com.velvizo.android.common.ttd.TtdId
import com.velvizo.android.date.LocalDateRange
import com.velvizo.android.ttd.domain.model.ProductCount
import com.velvizo.android.ttd.domain.model.ProductItem
import com.velvizo.android.ttd.domain.model.TtdData
import com.velvizo.android.ttd.domain.model.TtdMapData
import com.velvizo.android.ttd.domain.model.TtdMapPin
import com.velvizo.android.ttd.domain.model.filter.FilterValue
import kotlinx.coroutines.flow.MutableStateFlow

// TtdViewModel builds TtdViewState in its 32-value order but copies and reads its fields, and some fields
// of the things-to-do data, under other names. These join the view model's names to the fields, one to
// one, so both stay as written.

val ProductItem.productCode: String get() = id

val TtdData.products: List<ProductItem> get() = productListItems

val TtdData.mapData: TtdMapData? get() = ttdMapData

val ProductCount.count: Int get() = preciseCount

/** A filter is active while any of its options is selected. */
fun FilterValue<*>.isActive(): Boolean = hasSelection()

val TtdViewState.ttdTitle: String get() = title

val TtdViewState.initialFiltersConsumed: Boolean get() = hasConsumedGroupOrCategoryId

/** The product code of the first product of an unfiltered first page (the best seller). */
val TtdViewState.appliedItemId: String? get() = bestSeller

val TtdViewState.mapData: MapDisplayData get() = mapDisplayData

val TtdViewState.filterState: QuickFilterData? get() = quickFilterData

val TtdViewState.listSortType: SortChoiceType? get() = currentSortType

val TtdViewState.isMapAvailable: Boolean get() = isTtdMapEnabled

val TtdViewState.dockMode: ListDockMode get() = listState

val TtdViewState.categoriesFilterLabel: TtdFilterMode? get() = currentTtdFilterMode

/** TtdViewState.copy under TtdViewModel's names for the same fields. */
fun TtdViewState.copy(
    ttdId: TtdId? = this.ttdId,
    ttdTitle: String = title,
    ttdState: TtdState = state,
    isAttraction: Boolean = this.isAttraction,
    isRefreshing: Boolean = isReloading,
    isLoadingMore: Boolean = this.isLoadingMore,
    filterState: QuickFilterData? = quickFilterData,
    dateRange: LocalDateRange? = selectedDateRange,
    appliedItemId: String? = bestSeller,
    ttdData: TtdData = this.ttdData,
    ttdEmptyState: OverfilteredCta? = overfilteredCta,
    isUnifiedSearch: Boolean = isUnifiedSearchBarEnabled,
    isDateInputInSearch: Boolean = showDateSelectorInSearchBar,
    isSimplifiedRatingsEnabled: Boolean = this.isSimplifiedRatingsEnabled,
    cardStyle: CardStyle = this.cardStyle,
    isMapAvailable: Boolean = isTtdMapEnabled,
    mapData: MapDisplayData = mapDisplayData,
    selectedPin: ProductItem? = selectedMapProduct,
    categoriesFilterLabel: TtdFilterMode? = currentTtdFilterMode,
    isTypeaheadSearchInDestinationEnabled: Boolean = this.isTypeaheadSearchInDestinationEnabled,
    isDestinationScreen: Boolean = fromDestination,
    initialFiltersConsumed: Boolean = hasConsumedGroupOrCategoryId,
    isDebugInfoVisible: Boolean = showDebugBadge,
    mapProductItems: List<ProductItem> = this.mapProductItems,
): TtdViewState = copy(
    ttdId = ttdId,
    state = ttdState,
    title = ttdTitle,
    isAttraction = isAttraction,
    isReloading = isRefreshing,
    isLoadingMore = isLoadingMore,
    quickFilterData = filterState,
    selectedDateRange = dateRange,
    bestSeller = appliedItemId,
    ttdData = ttdData,
    overfilteredCta = ttdEmptyState,
    isUnifiedSearchBarEnabled = isUnifiedSearch,
    showDateSelectorInSearchBar = isDateInputInSearch,
    isSimplifiedRatingsEnabled = isSimplifiedRatingsEnabled,
    cardStyle = cardStyle,
    isTtdMapEnabled = isMapAvailable,
    mapDisplayData = mapData,
    selectedMapProduct = selectedPin,
    currentTtdFilterMode = categoriesFilterLabel,
    isTypeaheadSearchInDestinationEnabled = isTypeaheadSearchInDestinationEnabled,
    fromDestination = isDestinationScreen,
    hasConsumedGroupOrCategoryId = initialFiltersConsumed,
    showDebugBadge = isDebugInfoVisible,
    mapProductItems = mapProductItems,
)

/** TtdViewModel names the quick filter row's state (its 20 values in the same order) FilterState. */
typealias FilterState = QuickFilterData

/** TtdViewModel builds the quick filter row's click actions (FilterClickAction's ids) as ViewModelCallback. */
typealias ViewModelCallback = FilterClickAction

/** TtdViewModel names a filter of the Filters map FilterTypeData. */
typealias FilterTypeData = FilterValue<*>

/** TtdViewModel names the sort choice ListSortType. */
typealias ListSortType = SortChoiceType

// TtdViewModel reads and copies the map state (MapDisplayData) under its own names for the same fields: the
// pins are the POI list, the bounds the original camera bounds, a moved camera shows the reset-camera button,
// a reset asks for the camera position to be reset, an interaction (an area search running) shows the search
// progress, and the search-area button is the "search this area" button.

/** TtdViewModel names a map pin (a point of interest) MapPinUiModel. */
typealias MapPinUiModel = Poi

val MapDisplayData.pins: List<Poi> get() = poiList

val MapDisplayData.bounds: MapBounds? get() = originalLatLngBounds

val MapDisplayData.hasCameraMoved: Boolean get() = showResetCameraButton

val MapDisplayData.shouldResetCamera: Boolean get() = resetCameraPosition

/** MapDisplayData.copy under TtdViewModel's names for the same fields. */
fun MapDisplayData.copy(
    pins: List<Poi> = poiList,
    selectedLatitude: Double? = this.selectedLatitude,
    selectedLongitude: Double? = this.selectedLongitude,
    isMapInteracting: Boolean = showSearchProgress,
    isSearchAreaVisible: Boolean = showSearchAreaButton,
    hasCameraMoved: Boolean = showResetCameraButton,
    shouldResetCamera: Boolean = resetCameraPosition,
): MapDisplayData = copy(
    poiList = pins,
    selectedLatitude = selectedLatitude,
    selectedLongitude = selectedLongitude,
    showSearchProgress = isMapInteracting,
    showSearchAreaButton = isSearchAreaVisible,
    showResetCameraButton = hasCameraMoved,
    resetCameraPosition = shouldResetCamera,
)

// A product pin's title is the product title, its code the product id, its price text the formatted price
// that TtdMapper puts first (name) and its icon type the category icon (displayClass). Attraction pins are
// clustered by their destination's coordinates.

val TtdMapPin.TtdProductMapPin.title: String get() = productTitle

val TtdMapPin.TtdProductMapPin.productCode: String get() = id

val TtdMapPin.TtdProductMapPin.priceText: String get() = name

val TtdMapPin.TtdProductMapPin.iconType: MapPinIconType get() = displayClass

val TtdMapPin.TtdAttractionMapPin.clusterLatitude: Double get() = destinationLatitude

val TtdMapPin.TtdAttractionMapPin.clusterLongitude: Double get() = destinationLongitude

// The view model's jobs and lambdas (TtdUpdateSuspendLambda, ProductWishlistAction, ...) read it under these
// names: the state flow, the wishlist status and the products re-marked from it.

val TtdViewModel.uiState: MutableStateFlow<TtdViewState> get() = _uiState

fun TtdViewModel.getWishlistIds(): WishlistStatus = getWishlistStatus()

val TtdViewModel.listName: AnalyticsListName get() = getListName()

val TtdViewModel.pageType: AnalyticsScreen get() = getAnalyticsScreen()

fun TtdViewModel.markProducts(wishlistStatus: WishlistStatus, productItems: List<ProductItem>): List<ProductItem> =
    getMap(wishlistStatus, productItems)

/** TtdViewModel collects a wishlist save or removal result (mode 0 or 1) with ProductWishlistAction. */
typealias WishlistResultCollector = ProductWishlistAction

// The quick filter row's taps (FilterClickAction) track their CTA on the screen (analytics) and open the filters
// (openFilters) under these names: false is the more-filters button, true the all-filters chip (OpenFilters'
// isFromAllFilters).

fun TtdViewModel.trackEvent(cta: AnalyticsCta) = analytics(cta)

fun TtdViewModel.MoreFilterClick(isFromAllFilters: Boolean) = openFilters(isFromAllFilters)

// TtdFragment's product-list actions call the view model by these names: the filter button is the more-filters
// button (openFilters(false)); retry loads the page data again.

fun TtdViewModel.onFilterClick() = openFilters(false)

fun TtdViewModel.onRetryClick() = loadPageData(ignoreResetGuard = false)
