package unnamed

import androidx.lifecycle.viewModelScope
import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.common.ttd.TtdId
import com.velvizo.android.date.LocalDateRange
import com.velvizo.android.ttd.domain.model.ProductItem
import com.velvizo.android.ttd.domain.model.TtdData
import com.velvizo.android.ttd.domain.model.TtdMapData
import com.velvizo.android.ttd.domain.model.TtdMapPin
import com.velvizo.android.ttd.domain.model.filter.Filters
import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType
import com.velvizo.android.ttd.domain.model.filter.filtertypes.LanguageChoiceFilter
import com.velvizo.android.ttd.domain.model.filter.filtertypes.MultiChoiceFilter
import com.velvizo.android.ttd.ui.filter.toFilterRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlin.coroutines.Continuation

/**
 * One page of the things-to-do screen as the ThingsToDo query asks for it (ApolloRequestSource reads these fields):
 * the destination, the attraction when the screen is one, the category and group passed to the screen, the selected
 * filters, the sort, the offset (pages of 20), whether filters and marketing are left out (productsOnly), whether map
 * pins and debug info are included, and the dates and travellers picked in search.
 */
data class TtdDataRequest(
    val destinationId: String,
    val attractionId: String?,
    val categoryId: String?,
    val groupId: String?,
    val filters: FilterRequest?,
    val sortType: ListSortType?,
    val offset: Int,
    val productsOnly: Boolean,
    val includeMapData: Boolean,
    val includeDebugInfo: Boolean,
    val dateRange: LocalDateRange?,
    val travellerAdults: Int?,
    val travellerChildAges: List<Int>?,
)

/** The request for [ttdId]'s page at [offset], with the screen's current filters, sort, dates and travellers. */
fun TtdViewModel.ttdDataRequest(
    ttdId: TtdId,
    offset: Int,
    categoryId: String?,
    groupId: String?,
    productsOnly: Boolean,
    includeMapData: Boolean,
): TtdDataRequest = TtdDataRequest(
    destinationId = ttdId.id,
    attractionId = (ttdId as? TtdId.Attraction)?.attractionId,
    categoryId = categoryId,
    groupId = groupId,
    filters = toFilterRequest(Filters(_uiState.value.ttdData.filters?.filterMap ?: getAppliedFilters())),
    sortType = _uiState.value.listSortType,
    offset = offset,
    productsOnly = productsOnly,
    includeMapData = includeMapData,
    includeDebugInfo = debugInfoEnabled,
    dateRange = dateRange,
    travellerAdults = getSelectedTravellerCount(),
    travellerChildAges = getSelectedTravellerAges(),
)

/** The code of the currency that prices are shown in. */
val TtdViewModel.currencyCode: String get() = currencyUseCase.getCurrency().currencyCode

/**
 * Loads one page for a destination or attraction (fetchUnifiedSearchResults). The first page records the visit in the
 * user's activity; each loaded page goes through applyResults, and the first one also tracks the list page with its
 * filters. A failure goes to the error screen when the options say so, else it is only logged.
 */
class LoadTtdTask(
    private val viewModel: TtdViewModel,
    private val nbResults: Int,
    private val ttdId: TtdId,
    private val categoryId: String?,
    private val groupId: String?,
    private val searchOptions: SearchOptions,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // chosen: not shown in the code: the visit is recorded and the list page tracked once, on the first page.
        if (nbResults == 0) TtdLoadLambda(viewModel, ttdId, 0).invoke()
        try {
            val request = viewModel.ttdDataRequest(
                ttdId,
                nbResults,
                categoryId,
                groupId,
                searchOptions.productsOnly,
                searchOptions.includeMapData && viewModel.shouldLoadMap(),
            )
            viewModel.getTtdUseCase.getTtdData(request, viewModel.currencyCode).collect { data ->
                viewModel.applyResults(
                    data,
                    nbResults,
                    searchOptions.filtersToRefresh.map { FilterType.valueOf(it) },
                    viewModel.debugInfoEnabled,
                )
            }
            if (nbResults == 0) TtdLoadLambda(viewModel, ttdId, 2).invoke()
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // As ViewModelSuspendLambda3 kind 14 does for a failed search.
            if (searchOptions.showError) {
                viewModel.showError(t, searchOptions.isRetry)
            } else {
                logThrowableError("TtdViewModel", t)
            }
        }
    }
}

/**
 * A free-text search page (fetchUnifiedSearchResults for TtdId.FreeTextSearch): the tree's free-text search fetch,
 * SearchFetchLambda, with the search term and offset; a reset of the filters is an unfiltered search and a later page
 * is a load-more.
 */
class FreeTextSearchTask(
    private val viewModel: TtdViewModel,
    private val shouldResetFilters: Boolean,
    private val searchTerm: String,
    private val nbResults: Int,
    private val shouldShowMap: Boolean,
    private val ignoreResetGuard: Boolean,
    private val updatedItemList: List<FilterType>,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // chosen: not shown in the code: results are not taken from the cache. The last argument is the filter types to
        // refresh, by name (ExploreSearchHandler hands them to applyResults as LoadTtdTask hands filtersToRefresh).
        SearchFetchLambda(viewModel, shouldResetFilters, searchTerm, nbResults, false, nbResults > 0, updatedItemList.map { it.name })
            .invoke(scope)
        // The first page's search is tracked with its dates and filters (TrackSearchPageVisitMutation), on the io
        // dispatcher, as TtdLoadLambda tracks a list page's; a tracking failure is only logged.
        if (nbResults == 0) {
            try {
                CoroutineLauncher.withContext(viewModel.dispatchersProvider.io) {
                    viewModel.ttdAnalyticsUseCase.trackSearchFilters(searchTerm, viewModel.dateRange, viewModel._uiState.value.ttdData.filters?.filterMap)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logThrowableError("TtdViewModel", e)
            }
        }
    }
}

/**
 * The map of a things-to-do screen after its first page (applyResults): only where the map is shown
 * (shouldLoadMap) and the first page did not already bring it. chosen: not shown in the code.
 */
class TtdMapTask(
    private val viewModel: TtdViewModel,
    private val ttdId: TtdId,
    private val completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadMap(ttdId)
    }
}

/** The map of a free-text search's destination, loaded as TtdMapTask loads a destination's. */
class FreeTextMapTask(
    private val viewModel: TtdViewModel,
    private val destinationId: String,
    private val completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadMap(TtdId.Destination(destinationId))
    }
}

/**
 * A free-text search names no destination of its own; its map is that of the search term's id.
 * chosen: not shown in the code.
 */
val TtdId.FreeTextSearch.detailedDestinationId: String get() = id

suspend fun TtdViewModel.loadMap(ttdId: TtdId) {
    if (!shouldLoadMap() || _uiState.value.isMapAvailable) return
    try {
        getTtdUseCase.getTtdData(ttdDataRequest(ttdId, 0, null, null, true, true), currencyCode).collect { data ->
            data.mapData?.let { onMapLoaded(it, null) }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        logThrowableError("TtdViewModel", t)
    }
}

/** Shows the loaded map pins and products; a zoom level, when given, becomes the map's. */
fun TtdViewModel.onMapLoaded(mapData: TtdMapData, zoomLevel: Float?) {
    val displayData = buildMapData(ArrayList(mapData.mapPins.filterIsInstance<TtdMapPin>()), _uiState.value.mapData.pins)
    _uiState.value = _uiState.value.copy(
        isMapAvailable = true,
        mapData = if (zoomLevel != null) displayData.copy(zoom = zoomLevel) else displayData,
        mapProductItems = mapData.mapProductItems,
    )
}

/**
 * The wishlist result of a save (kind 0) or a removal (kind 1): without an error, the product's saved flag in the
 * list follows it. chosen: not shown in the code.
 */
class WishlistUpdateAction(
    private val viewModel: TtdViewModel,
    private val item: ProductItem,
    private val completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        val error = if (kind == 0) (result as AddWishlistItemsResult).error else (result as RemoveWishlistItemsResult).error
        if (error != null) return
        val data = viewModel._uiState.value.ttdData
        viewModel._uiState.value = viewModel._uiState.value.copy(
            ttdData = data.copy(
                productListItems = data.productListItems.map {
                    if (it.productCode == item.productCode) it.copy(isSaved = kind == 0) else it
                },
            ),
        )
    }
}

/**
 * A save (kind 13) or removal (kind 14) that failed with an exception: it is logged and the screen shows the
 * wishlist error, as ViewModelSuspendLambda3 kind 13 does. chosen: not shown in the code: the add error is ErrorAdd3
 * and the removal error ErrorRemove2, the two wishlist errors the screen's event handler shows.
 */
class SaveWishlistAction(
    private val viewModel: TtdViewModel,
    private val item: ProductItem,
    private val completion: Continuation<Unit>?,
    private val kind: Int,
) {
    fun invoke(t: Throwable) {
        logThrowableError("TtdViewModel", t)
        val request = if (kind == 13) ErrorAdd3(item.productCode, item.title) else ErrorRemove2(item.title)
        viewModel.sendRequest(request, null)
    }
}

typealias RemoveWishlistAction = SaveWishlistAction

/** A wishlist flow whose failures go to [action] (kotlinx catch). */
fun <T> ActionFlow(upstream: Flow<T>, action: SaveWishlistAction): Flow<T> = upstream.catch { action.invoke(it) }

/**
 * The quick filter row's readings of the loaded data for a filter type: its selected options (kind 0), its title
 * (kind 1) and whether the data has it (kind 2). chosen: not shown in the code (nothing reads them yet).
 */
class TtdDataCallback(
    private val viewModel: TtdViewModel,
    private val data: TtdData,
    private val kind: Int,
) : (FilterType) -> Any? {
    override fun invoke(type: FilterType): Any? {
        val filter = data.filters?.filterMap?.get(type)
        return when (kind) {
            0 -> (filter as? MultiChoiceFilter)?.options?.filter { it.isSelected } ?: emptyList<Any>()
            1 -> (filter as? MultiChoiceFilter)?.filterName ?: ""
            else -> filter != null
        }
    }
}

/**
 * The quick filter row's readings of the languages filter: its selected languages (kind 0) and whether it is there
 * (kind 1). chosen: not shown in the code (nothing reads them yet).
 */
class TtdDataValueCallback(
    private val viewModel: TtdViewModel,
    private val data: TtdData,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val filter = data.filters?.filterMap?.get(FilterType.LANGUAGES) as? LanguageChoiceFilter
        return if (kind == 0) filter?.options?.filter { it.isSelected } ?: emptyList<Any>() else filter != null
    }
}

/**
 * The quick filter row's multi-choice chip tap (kind 10, as TaggedInvoker kind 10): the tap is tracked for the four
 * quick filters, then the filter's drawer opens with the filter data and the filters passed to the screen, without
 * their category and group once the initial filters are consumed (TaggedInvoker's isUserCriteria; chosen: not shown
 * in the code).
 */
class ScreenCallback(
    private val viewModel: TtdViewModel,
    private val kind: Int,
) : (FilterType) -> Unit {
    override fun invoke(filterType: FilterType) {
        val analyticsType = when (filterType) {
            FilterType.CATEGORY -> AnalyticsEventType.ACTIVITY
            FilterType.TIME_OF_DAY -> AnalyticsEventType.TIME_OF_DAY
            FilterType.DURATION -> AnalyticsEventType.DURATION
            FilterType.LANGUAGES -> AnalyticsEventType.LANGUAGES
            else -> null
        }
        if (analyticsType != null) viewModel.analytics(analyticsType)
        val multiChoiceFilter = viewModel._uiState.value.ttdData.filters?.filterMap?.get(filterType) as? MultiChoiceFilter
        val filterData = viewModel.getFilterData()
        if (multiChoiceFilter != null && filterData != null) {
            val initialFilters = viewModel.appliedFilters
            val consumed = viewModel._uiState.value.initialFiltersConsumed
            viewModel.sendRequest(
                OpenMultiChoiceFilterDrawer(
                    multiChoiceFilter,
                    filterType,
                    filterData,
                    initialFilters?.copy(
                        categoryId = if (consumed) null else initialFilters.categoryId,
                        groupId = if (consumed) null else initialFilters.groupId,
                    ),
                ),
                null,
            )
        }
    }
}

/** The view model's one-shot requests to its screen, under the name its wishlist and debug jobs send them by. */
fun TtdViewModel.emitEvent(request: TtdRequest, delayMillis: Long?) = sendRequest(request, delayMillis)

/** The wishlist results the screen is told of (WishlistResultCollector), under the names it builds them by. */
object TtdEvent {
    fun RemovedFromWishlist(productTitle: String, wishlistName: String?) = unnamed.RemovedFromWishlist(productTitle, wishlistName)

    /** The removal error without a wishlist name (the third argument is the default mask, 2 = wishlistName). */
    fun ErrorRemove2(productTitle: String, reason: WishlistErrorReason?, defaults: Int) =
        unnamed.ErrorRemove2(productTitle, reason = reason)

    /**
     * A product was saved: the wishlist it went to (null when the result carried none) and the product's title, as
     * AddedToWishlist carries them. The screen shows the added-to-wishlist snackbar for it (ViewEventHandler4).
     */
    data class ShowTargetedBottomSheet(val wishlistId: String?, val productTitle: String) : SnackbarAction()
}

/**
 * SuspendLambdaBranch kind 25, launched when a save to the wishlist came back with an error (WishlistResultCollector;
 * ViewModelSuspendLambda3 kind 13 launches it for a save that threw): the screen is told that the product could not
 * be saved. chosen: not shown in the code: the add error is ErrorAdd3, as SaveWishlistAction sends for a failed save.
 */
fun SuspendLambdaBranch(
    viewModel: TtdViewModel,
    productCode: String,
    productTitle: String,
    completion: Continuation<Unit>?,
    kind: Int,
): suspend CoroutineScope.() -> Unit = { viewModel.mutableRequests.emit(ErrorAdd3(productCode, productTitle)) }

/**
 * The product's own tracking values for a list click; no product field carries any.
 * chosen: not shown in the code.
 */
val ProductItem.trackingInfo: Map<String, Any?>? get() = null

/**
 * The search debug export's encoder (DebugExportCoroutine encodes with its json). FeatureViewModelProvider hands it
 * the default Json; chosen: not shown in the code.
 */
class ExportDebugInfoUseCase(val json: Json)
