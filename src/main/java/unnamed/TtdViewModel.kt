/*
 * Drives the things-to-do results screen for a destination, an attraction or a free-text search.
 * It holds one TtdViewState in _uiState and sends one-off TtdRequest commands (scroll, open
 * filters, log in) through requests. Construction reads the screen arguments from
 * SavedStateHandle, sets up dates and starts the first load through loadPageData, which calls
 * fetchUnifiedSearchResults. applyResults merges each loaded TtdData: it preselects options that
 * match the passed filters, appends or replaces products, and recomputes the filter and empty
 * states. The map search, wishlist and analytics helpers all read and copy the same _uiState, so
 * every update is a read-copy-write of its latest value.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import unnamed.DelegatingHelper as BaseUseCase

import com.velvizo.android.common.FilterTimeOfDay
import com.velvizo.android.common.IntRange
import com.velvizo.android.common.config.AppConfig
import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.common.search.AppliedFilters
import com.velvizo.android.common.ttd.TtdId
import com.velvizo.android.date.LocalDateRange
import com.velvizo.android.icons.Icon
import com.velvizo.android.ttd.domain.model.ProductCount
import com.velvizo.android.ttd.domain.model.ProductItem
import com.velvizo.android.ttd.domain.model.TtdData
import com.velvizo.android.ttd.domain.model.TtdMapPin
import com.velvizo.android.ttd.domain.model.filter.FilterData
import com.velvizo.android.ttd.domain.model.filter.Filters
import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType
import com.velvizo.android.ttd.domain.model.filter.filtertypes.LanguageChoiceFilter
import com.velvizo.android.ttd.domain.model.filter.filtertypes.MultiChoiceFilter
import com.velvizo.android.ttd.domain.model.filter.filtertypes.PriceRangeFilter
import com.velvizo.android.ttd.domain.model.filter.filtertypes.RatingRangeFilter
import com.velvizo.android.ttd.domain.model.filter.options.IntRangeChoiceOption
import com.velvizo.android.ttd.domain.model.filter.options.LocaleChoiceOption
import com.velvizo.android.ttd.domain.model.filter.options.MoneyRange
import com.velvizo.android.ttd.domain.model.filter.options.RatingRangeOption
import com.velvizo.android.ttd.domain.model.filter.options.StringChoiceOption
import com.velvizo.android.ttd.domain.model.filter.options.StringListChoiceOption
import com.velvizo.android.viatorql.dtos.shared.ItineraryDuration
import com.velvizo.android.viatorql.dtos.shared.toMinutes

import java.text.DecimalFormat

import kotlin.math.roundToInt

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Every collaborator comes in through the constructor. Several are typed only as BaseUseCase, an
 * alias for DelegatingHelper. In init the currency helper's delegate is cast to
 * CurrencyProviderHolder, so a helper with any other delegate fails there with a
 * ClassCastException.
 */
class TtdViewModel(
    val savedStateHandle: SavedStateHandle,
    val getTtdUseCase: TtdUseCase,
    val ttdAnalyticsUseCase: TtdSearchTracker,
    val freeTextSearchUseCase: BaseUseCase,
    val getTtdMapUseCase: BaseUseCase,
    val wishlistUseCase: WishlistUseCase,
    val currencyUseCase: BaseUseCase,
    val loginUseCase: LoginUseCase,
    val networkStateUseCase: NetworkStateUseCase,
    val bookingDatesStore: BookingDatesStore,
    val dateStore: DateStore,
    val selectedTravellersUseCase: MultiRoleAdapter,
    val featuresUseCase: FeaturesUseCase,
    val assignmentsUseCase: BaseUseCase,
    val userActivityUseCase: UserActivityUseCase,
    val compareUseCase: CompareUseCase,
    val dispatchersProvider: DispatchersProvider,
    val appConfig: AppConfig,
    val wishlistSnackbarProviderFactory: WishlistSnackbarProviderFactory,
    val trackDebugInfoUseCase: MultiRoleHolder,
    val searchDebugUseCase: SearchDebugUseCase,
    val exportDebugInfoUseCase: ExportDebugInfoUseCase,
) : BaseViewModel() {
    /**
     * Handle to the running map-area search. reSearchAtNeLatLng starts a new search only when this
     * is null or no longer active, and onCleared cancels it.
     */
    var mapSearchJob: Job? = null
    // The property setter and setX(...) below share a JVM name; the setter takes another.
    @set:JvmName("assignDateRange")
    var dateRange: LocalDateRange? = null
    /**
     * Title from the navigation arguments. An empty string means none was passed, and updateTitle
     * then falls back to the loaded data's title.
     */
    val title: String = savedStateHandle.get<String>("title") ?: ""
    /**
     * When null, every filter type returned by a search is kept. Otherwise applyResults leaves out
     * the types not in this array.
     */
    val allowedFilters: Array<FilterType>? = savedStateHandle["allowedFilters"]
    /**
     * Filters handed to the screen. They seed the date range in init, the category and group ids
     * of early searches, the option preselection in applyResults and the fallback map in
     * getAppliedFilters.
     */
    val appliedFilters: AppliedFilters? = savedStateHandle["appliedFilters"]

    /**
     * Starts in ZERO_STATE with an empty TtdData, no dates or travellers and the list expanded.
     * Every write below copies the current value, so two writes in a row must each read the latest
     * value, not an earlier snapshot.
     */
    val _uiState = MutableStateFlow(
        TtdViewState(
            null,
            TtdState.ZERO_STATE,
            "",
            false,
            true,
            false,
            false,
            null,
            null,
            DisplayDate.ADD_DATES,
            DisplayTravellers.ADD_TRAVELLERS,
            0,
            null,
            TtdData(),
            null,
            false,
            false,
            false,
            CardStyle.Default,
            false,
            false,
            MapDisplayData(),
            emptyList(),
            null,
            ListDockMode.ExpandList,
            null,
            null,
            false,
            false,
            false,
            false,
            TtdScreenMode.Default,
        ),
    )
    /**
     * Requests are one-off commands for the screen. The flow has no replay, so a request emitted
     * while nothing collects it is lost.
     */
    val mutableRequests = MutableSharedFlow<TtdRequest>()
    val requests: SharedFlow<TtdRequest> = mutableRequests
    /**
     * Feed events have the same no-replay behaviour as requests.
     */
    val mutableFeedEvents = MutableSharedFlow<Any>()
    val feedEvents: SharedFlow<Any> = mutableFeedEvents

    /**
     * Groups thousands for displayCount, e.g. 12345 becomes 12,345 in an English locale.
     */
    val countFormat = DecimalFormat("#,###")
    /**
     * Both debug switches are read once at construction, so a later change only takes effect in a
     * new ViewModel.
     */
    val debugInfoEnabled = featuresUseCase.isEnabled(FeatureFlag.DebugInfo)
    val searchDebugEnabled = searchDebugUseCase.isEnabled()

    init {
        // ttdId must be in the state before loadPageData runs, because that method and getListName
        // read it from _uiState.
        _uiState.value = _uiState.value.copy(
            ttdId = savedStateHandle.get<TtdId>("ttdId"),
            ttdTitle = title,
        )
        // The card style depends only on the RedesignedListProductCardsV2 assignment and is fixed
        // for the ViewModel's lifetime.
        val searchCardStyle =
            if (isAssignmentEnabled(FeatureFlag.RedesignedListProductCardsV2, assignmentsUseCase)) {
                CardStyle.Refined
            } else {
                CardStyle.Default
            }
        _uiState.value = _uiState.value.copy(cardStyle = searchCardStyle)
        // Runs in its own coroutine, so the wishlist refresh is not awaited before the first load.
        syncWishlistState()
        // The unified search path skips the date setup below and launches a task instead. In that
        // case dateRange and isDateInputInSearch are not written to the state here.
        if (isUnifiedSearchEnabled()) {
            viewModelScope.launch(block = TtdViewModelTask(this, null, 9))
        } else {
            // Passed dates win only when both ends are set. A single passed date is ignored and
            // the stored booking range after trimPast is used instead, if there is one.
            val filterStartDate = appliedFilters?.travelStartDate
            val filterEndDate = appliedFilters?.travelEndDate
            if (filterStartDate != null && filterEndDate != null) {
                setDateRange(LocalDateRange(filterStartDate, filterEndDate))
            } else {
                bookingDatesStore.dateRange?.trimPast()?.let { setDateRange(it) }
            }

            // setDateRange does not touch _uiState, so the chosen range is copied in here together
            // with the date-input flag.
            _uiState.value = _uiState.value.copy(
                dateRange = dateRange,
                isDateInputInSearch = isAssignmentEnabled(FeatureFlag.DateInputInSearch, assignmentsUseCase),
            )
        }

        // The first load keeps the reset guard. Currency updates are then received from the
        // channel on the io dispatcher, and each one runs a task in viewModelScope's context until
        // that scope is cancelled.
        loadPageData(false)
        (currencyUseCase.delegate as CurrencyProviderHolder).currencyProvider.currencyUpdates.receiveAsFlow()
            .flowOn(dispatchersProvider.io)
            .onEach(TtdViewModelTask(this, null, 0))
            .launchIn(viewModelScope)
        // After one more launched task, the screen view is tracked once per ViewModel instance.
        viewModelScope.launch(block = TtdViewModelTask(this, null, 1))
        ttdAnalyticsUseCase.tracker.track(TtdScreenView)
    }

    /**
     * Starts one search for the current ttdId and returns at once. Nothing happens while ttdId is
     * null. nbResults is the number of products already shown (0 for a fresh list) and is passed
     * to the launched task unchanged.
     */
    fun fetchUnifiedSearchResults(
        nbResults: Int = 0,
        shouldShowMap: Boolean,
        shouldResetFilters: Boolean,
        updatedItemList: List<FilterType> = emptyList(),
        ignoreResetGuard: Boolean = false,
        ignoreMarket: Boolean,
    ) {
        val currentAppliedFilters = appliedFilters
        val ttdId = _uiState.value.ttdId ?: return
        when (ttdId) {
            is TtdId.Attraction, is TtdId.Destination -> {
                // The category and group ids from the passed filters are sent only while
                // initialFiltersConsumed is false. After that the search runs without them.
                val categoryId =
                    if (!_uiState.value.initialFiltersConsumed && currentAppliedFilters != null) {
                        currentAppliedFilters.categoryId
                    } else {
                        null
                    }
                val groupId =
                    if (!_uiState.value.initialFiltersConsumed && currentAppliedFilters != null) {
                        currentAppliedFilters.groupId
                    } else {
                        null
                    }
                val searchOptions = SearchOptions(
                    updatedItemList,
                    shouldShowMap,
                    shouldResetFilters,
                    ignoreResetGuard,
                    ignoreMarket,
                )
                viewModelScope.launch(
                    block = LoadTtdTask(this, nbResults, ttdId, categoryId, groupId, searchOptions, null),
                )
                // initialFiltersConsumed is set only under UseThingsToDoQuery. Without that
                // assignment, every later search again carries the passed category and group ids.
                if (isAssignmentEnabled(FeatureFlag.UseThingsToDoQuery, assignmentsUseCase)) {
                    _uiState.value = _uiState.value.copy(initialFiltersConsumed = true)
                }
            }

            is TtdId.FreeTextSearch -> {
                // Free-text searches send their own id and no category or group, and ignoreMarket
                // is not passed on this path.
                val freeTextId = ttdId.id
                viewModelScope.launch(
                    block = FreeTextSearchTask(
                        this,
                        shouldResetFilters,
                        freeTextId,
                        nbResults,
                        shouldShowMap,
                        ignoreResetGuard,
                        updatedItemList,
                        null,
                    ),
                )
            }
        }
    }

    /**
     * Always rebuilds the filter state from the cleared data. An empty list also asks the search
     * to reset filters.
     */
    fun resetAndLoad(
        updatedItemList: List<FilterType> = emptyList(),
        ignoreMarket: Boolean,
    ) {
        reloadResults(updatedItemList, false, ignoreMarket)
    }

    /**
     * Logged-in users save at once: the save flow runs on io, two actions wrap it in turn, and the
     * collector gets the outcome with the item and its list position. Other users get the code
     * stored as pending, a wishlist refresh and a login request instead, and nothing is saved
     * here.
     */
    suspend fun addToWishlist(item: ProductItem, position: Int) {
        if (loginUseCase.isLoggedIn()) {
            val saveFlow = wishlistUseCase.saveItem(item.productCode).flowOn(dispatchersProvider.io)
            ActionFlow(
                ActionFlow(saveFlow, WishlistUpdateAction(this, item, null, 0)),
                SaveWishlistAction(this, item, null, 13),
            ).collect(WishlistResultCollector(this, item, position, 0))
            return
        }
        // Remember the item and ask the user to log in first
        wishlistUseCase.setPendingProductCode(item.productCode)
        syncWishlistState()
        sendRequest(LoginForWishlistRequest(item.productCode, item.title), null)
    }

    /**
     * Returns the count only with unified search on and travellers selected. Otherwise it returns
     * null, so callers can tell "no selection" apart from zero.
     */
    fun getSelectedTravellerCount(): Int? {
        if (isUnifiedSearchEnabled() && selectedTravellersUseCase.hasSelectedTravellers()) {
            return selectedTravellersUseCase.travellerCount()
        }
        return null
    }

    /**
     * Same gate as getSelectedTravellerCount, returning the ages or null.
     */
    fun getSelectedTravellerAges(): List<Int>? {
        if (isUnifiedSearchEnabled() && selectedTravellersUseCase.hasSelectedTravellers()) {
            return selectedTravellersUseCase.travellerAges()
        }
        return null
    }

    /**
     * The network state is read once, so the log line and the tracked error report the same
     * offline status. A side task is launched after both.
     */
    fun showError(throwable: Throwable, shouldShowExplore: Boolean) {
        val isOnline = networkStateUseCase.isEnabled()
        logError(
            "\n                Causes error screen.\n                isConnectionOffline: ${!isOnline}\n            ",
            "TtdViewModel",
            throwable,
        )
        ttdAnalyticsUseCase.trackError(throwable, isOnline, shouldShowExplore)
        viewModelScope.launch(block = TtdSideTask(this, null, 0))
    }

    /**
     * Merges one loaded TtdData into _uiState. nbResults is how many products were already shown:
     * 0 replaces the list, and a positive value keeps that many current products and appends the
     * new ones. updatedItemList names the filter types this load may replace, and isDebugEnabled
     * decides whether debug data is kept.
     */
    fun applyResults(
        data: TtdData,
        nbResults: Int,
        updatedItemList: List<FilterType>,
        isDebugEnabled: Boolean,
    ) {
        val currentAppliedFilters = appliedFilters
        var products = data.products
        val debugInfo = data.debugInfoData
        val productCount = data.productCount
        val appliedItemId = products.firstOrNull()?.productCode
        // The first product of a first page is remembered once as appliedItemId, and getMap then
        // marks it isBestSeller. This needs no free-text id, no non-category filter or
        // non-FEATURED sort, and no earlier value. It must run before getMap, so the first page is
        // already marked.
        if (_uiState.value.ttdId !is TtdId.FreeTextSearch && nbResults <= 0 && !hasNonCategoryFiltersApplied() &&
            _uiState.value.appliedItemId == null
        ) {
            _uiState.value = _uiState.value.copy(appliedItemId = appliedItemId)
        }
        // Map pins are refreshed only when map view is on and map data is present. The held pins
        // are passed in so their selection survives.
        if (isTtdMapViewEnabled()) {
            val mapData = data.mapData
            if (mapData != null) {
                _uiState.value = _uiState.value.copy(
                    isMapAvailable = true,
                    mapData = buildMapData(ArrayList(mapData.mapPins.filterIsInstance<TtdMapPin>()), _uiState.value.mapData.pins),
                    mapProductItems = mapData.mapProductItems,
                )
            }
        }
        val currentData = _uiState.value.ttdData
        val currentProducts = currentData.products
        val currentFilters = currentData.filters
        val wishlistStatus = getWishlistStatus()
        // Paging: with 20 products shown and nbResults 20, a new page of 20 gives 40. With
        // nbResults 10, the first 10 are kept and the new page follows them, so 30 in all.
        if (nbResults != 0) {
            products = if (nbResults == currentProducts.size) {
                currentProducts + products
            } else {
                currentProducts.take(nbResults) + products
            }
        }
        // Wishlist, compare and best-seller flags are set on the whole merged list, so items kept
        // from earlier pages get fresh flags too. The wishlist snapshot was taken just above.
        val updatedProducts = getMap(wishlistStatus, products)

        // Marks the options of the received filters that match the filters passed to the screen
        val newFilters = data.filters
        // Null when the response carries no filters. Types outside allowedFilters are left out,
        // and a type whose entry is null is dropped at the end of the loop.
        val newFilterMap: Map<FilterType, FilterTypeData>? = if (newFilters != null) {
            val map = LinkedHashMap<FilterType, FilterTypeData>()
            // With an attraction pin selected, no option is marked from the passed filters. The
            // price filter may still be widened to its full range.
            val isPinSelected = isAttraction()
            for (type in newFilters.filterMap.keys) {
                val allowed = allowedFilters
                if (allowed == null || allowed.toList().contains(type)) {
                    // A filter whose class isn't the one expected for its type passes through
                    // unchanged.
                    val updatedFilter: FilterTypeData? = when (type) {
                        // Only single-value category options are matched. With tagIds [a, b], an
                        // option whose apiValue is [a] is selected, but one with [a, c] is not.
                        FilterType.CATEGORY -> newFilters.filterMap[type]?.let { categoryFilter ->
                            if (categoryFilter is MultiChoiceFilter) {
                                categoryFilter.copy(
                                    options = categoryFilter.options.map { option ->
                                        if (!isPinSelected && option is StringListChoiceOption &&
                                            option.apiValue.size == 1 &&
                                            (currentAppliedFilters?.tagIds ?: emptyList()).contains(option.apiValue[0])
                                        ) {
                                            option.copy(isSelected = true)
                                        } else {
                                            option
                                        }
                                    },
                                )
                            } else {
                                categoryFilter
                            }
                        }

                        FilterType.TIME_OF_DAY -> newFilters.filterMap[type]?.let { timeOfDayFilter ->
                            if (timeOfDayFilter is MultiChoiceFilter) {
                                timeOfDayFilter.copy(
                                    options = timeOfDayFilter.options.map { option ->
                                        if (!isPinSelected && option is StringChoiceOption && currentAppliedFilters != null) {
                                            // Each option's apiValue is turned into a
                                            // FilterTimeOfDay by name and looked up in the passed
                                            // timeOfDay list.
                                            val timeOfDay = currentAppliedFilters.timeOfDay
                                            if (timeOfDay != null &&
                                                timeOfDay.contains(FilterTimeOfDayHelper.fromName(option.apiValue))
                                            ) {
                                                option.withSelected(true)
                                            } else {
                                                option
                                            }
                                        } else {
                                            option
                                        }
                                    },
                                )
                            } else {
                                timeOfDayFilter
                            }
                        }

                        FilterType.DURATION -> newFilters.filterMap[type]?.let { durationFilter ->
                            if (durationFilter is MultiChoiceFilter) {
                                durationFilter.copy(
                                    options = durationFilter.options.map { option ->
                                        val isApplied = option is IntRangeChoiceOption &&
                                            currentAppliedFilters?.duration?.firstOrNull {
                                                it.fromMinutes == option.apiValue.from && it.toMinutes == option.apiValue.to
                                            } != null
                                        if (!isPinSelected && isApplied) {
                                            (option as IntRangeChoiceOption).copy(isSelected = true)
                                        } else {
                                            option
                                        }
                                    },
                                )
                            } else {
                                durationFilter
                            }
                        }

                        FilterType.LANGUAGES -> newFilters.filterMap[type]?.let { languageFilter ->
                            if (languageFilter is LanguageChoiceFilter) {
                                languageFilter.copy(
                                    options = languageFilter.options.map { option ->
                                        if (!isPinSelected) {
                                            // Options match on locale. With no passed languages
                                            // nothing is selected.
                                            val languages = currentAppliedFilters?.languages ?: emptyList()
                                            if (languages.map { it.locale }.contains(option.apiValue)) {
                                                option.withSelected(true)
                                            } else {
                                                option
                                            }
                                        } else {
                                            option
                                        }
                                    },
                                )
                            } else {
                                languageFilter
                            }
                        }

                        FilterType.PRICE -> newFilters.filterMap[type]?.let { priceFilter ->
                            if (priceFilter is PriceRangeFilter) {
                                // There are three cases. Passed bounds fill an unset
                                // selectedRange, with the third argument true when the upper bound
                                // equals maxMinRange?.to (e.g. 20..500 with a maximum of 500).
                                // With no passed bounds the selection becomes maxMinRange.
                                // Otherwise (one bound only, or a range already selected) the
                                // filter stays as received.
                                val priceLowerBound = currentAppliedFilters?.priceLowerBound
                                val priceUpperBound = currentAppliedFilters?.priceUpperBound
                                if (!isPinSelected && priceFilter.selectedRange == null &&
                                    priceLowerBound != null && priceUpperBound != null
                                ) {
                                    priceFilter.copy(
                                        selectedRange = MoneyRange(
                                            priceLowerBound,
                                            priceUpperBound,
                                            priceUpperBound == priceFilter.maxMinRange?.to,
                                        ),
                                    )
                                } else if (currentAppliedFilters?.priceLowerBound == null &&
                                    currentAppliedFilters?.priceUpperBound == null
                                ) {
                                    priceFilter.copy(selectedRange = priceFilter.maxMinRange)
                                } else {
                                    priceFilter
                                }
                            } else {
                                priceFilter
                            }
                        }

                        FilterType.PRICE_SPECIALS -> newFilters.filterMap[type]?.let { priceSpecialFilter ->
                            if (priceSpecialFilter is MultiChoiceFilter) {
                                priceSpecialFilter.copy(
                                    options = priceSpecialFilter.options.map { option ->
                                        if (!isPinSelected && option is StringChoiceOption && currentAppliedFilters != null) {
                                            // PRICE_SPECIALS and MORE_SPECIALS options are both
                                            // matched against the same specialFilters list.
                                            val specialFilters = currentAppliedFilters.specialFilters
                                            if (specialFilters != null && specialFilters.contains(option.apiValue)) {
                                                option.withSelected(true)
                                            } else {
                                                option
                                            }
                                        } else {
                                            option
                                        }
                                    },
                                )
                            } else {
                                priceSpecialFilter
                            }
                        }

                        FilterType.RATING -> newFilters.filterMap[type]?.let { ratingFilter ->
                            if (ratingFilter is RatingRangeFilter) {
                                ratingFilter.copy(
                                    options = ratingFilter.options.map { option ->
                                        if (!isPinSelected && currentAppliedFilters != null) {
                                            val rating = currentAppliedFilters.rating
                                            // Star counts are rounded before comparing. With
                                            // rating 4, options of 3.5 and 4.4 stars both round to
                                            // 4 and are selected, while 4.5 rounds to 5 and is
                                            // not.
                                            val roundedRating = option.numOfStars.roundToInt()
                                            if (rating != null && rating == roundedRating) {
                                                option.withSelected(true)
                                            } else {
                                                option
                                            }
                                        } else {
                                            option
                                        }
                                    },
                                )
                            } else {
                                ratingFilter
                            }
                        }

                        FilterType.MORE_SPECIALS -> newFilters.filterMap[type]?.let { moreSpecialsFilter ->
                            if (moreSpecialsFilter is MultiChoiceFilter) {
                                moreSpecialsFilter.copy(
                                    options = moreSpecialsFilter.options.map { option ->
                                        if (!isPinSelected && option is StringChoiceOption && currentAppliedFilters != null) {
                                            val specialFilters = currentAppliedFilters.specialFilters
                                            if (specialFilters != null && specialFilters.contains(option.apiValue)) {
                                                option.withSelected(true)
                                            } else {
                                                option
                                            }
                                        } else {
                                            option
                                        }
                                    },
                                )
                            } else {
                                moreSpecialsFilter
                            }
                        }
                    }
                    // A type missing from the received filterMap yields null and is not put in the
                    // map.
                    if (updatedFilter != null) {
                        map[type] = updatedFilter
                    }
                }
            }
            map
        } else {
            null
        }

        // Only the updated filter types replace the current ones, once filters are known
        val filterMap: Map<FilterType, FilterTypeData> =
            if (currentFilters != null || newFilterMap == null) {
                if (updatedItemList.isNotEmpty() && newFilterMap != null) {
                    currentFilters?.filterMap?.toMutableMap()?.let { mutableMap ->
                        for (type in updatedItemList) {
                            val filter = newFilterMap[type]
                            if (filter != null) {
                                mutableMap[type] = filter
                            }
                        }
                        mutableMap.toMap()
                    } ?: emptyMap()
                } else {
                    currentFilters?.filterMap ?: emptyMap()
                }
            } else {
                newFilterMap
            }

        val ttdId = _uiState.value.ttdId
        // The count is re-formatted here, so displayCount always comes from countFormat, whatever
        // text the response sent.
        val count = formatProductCount(productCount)
        val dataTitle = data.title
        val attractionData = data.attractionData
        // New attraction data gets its trending position shifted up by one, e.g. 0 becomes 1. The
        // position is null unless ttdId is an attraction that carries one. Without new data, the
        // held attraction and destination data are kept.
        val updatedAttractionData = if (attractionData != null) {
            val attractionTtdId = ttdId as? TtdId.Attraction
            val position = attractionTtdId?.trendingAttractionPosition?.let { it + 1 }
            attractionData.copy(trendingPositionInGeo = position)
        } else {
            currentData.attractionData
        }
        val destinationData = data.destinationData ?: currentData.destinationData
        val mapData = data.mapData
        val filters = Filters(filterMap)
        // Debug data is kept only when enabled, falling back to the held data when this response
        // has none.
        val debugModel = if (isDebugEnabled) debugInfo ?: currentData.debugInfoData else null
        val newData = TtdData(
            title = dataTitle,
            productListItems = updatedProducts,
            productCount = count,
            attractionData = updatedAttractionData,
            destinationData = destinationData,
            filters = filters,
            ttdMapData = mapData,
            debugInfoData = debugModel,
        )
        // Visibility needs both the switch and non-empty debug data in this response. Data kept
        // from the fallback alone does not make it visible.
        val noDebugEntries = debugInfo.isNullOrEmpty()
        // A blank response title keeps the current ttdTitle.
        if (!data.title.isBlank()) {
            _uiState.value = _uiState.value.copy(ttdTitle = data.title)
        }
        // While the launchFilter argument is still true, the filter screen is opened and this data
        // is not written to _uiState.
        if (savedStateHandle.get<Boolean>("launchFilter") == true) {
            openFilters(false)
        } else if (!isFilteredSearch(newData) && count.count == 0) {
            _uiState.value = _uiState.value.copy(
                ttdState = TtdState.NO_RESULTS,
                isRefreshing = false,
                filterState = getFilterState(newData),
                dateRange = dateRange,
                ttdData = newData,
                isDebugInfoVisible = isDebugEnabled && !noDebugEntries,
            )
        } else {
            _uiState.value = _uiState.value.copy(
                ttdState = TtdState.LOADED,
                isRefreshing = false,
                isLoadingMore = false,
                filterState = getFilterState(newData),
                dateRange = dateRange,
                ttdData = newData,
                ttdEmptyState = getEmptyState(newData),
                isDebugInfoVisible = isDebugEnabled && !noDebugEntries,
            )
            // Map loading, the category label and the scroll request follow only a first page,
            // never an appended one.
            if (nbResults == 0) {
                val currentTtdId = _uiState.value.ttdId
                if (currentTtdId != null) {
                    // Free-text searches load their map by detailedDestinationId, and every other
                    // ttdId passes itself.
                    if (currentTtdId is TtdId.FreeTextSearch) {
                        viewModelScope.launch(
                            block = FreeTextMapTask(this, currentTtdId.detailedDestinationId, null, 2),
                        )
                    } else {
                        viewModelScope.launch(block = TtdMapTask(this, currentTtdId, null, 2))
                    }
                }
                if (ttdId is TtdId.Destination) {
                    val categoryFilter = filterMap[FilterType.CATEGORY]
                    val hasActiveCategory = categoryFilter != null && categoryFilter.isActive()
                    val initialFiltersConsumed = _uiState.value.initialFiltersConsumed
                    val hasAppliedCategory = currentAppliedFilters != null &&
                        (currentAppliedFilters.categoryId != null || currentAppliedFilters.groupId != null) &&
                        !initialFiltersConsumed
                    // The label becomes Filtered when the held CATEGORY filter is active, or when
                    // a passed category or group id is still unconsumed.
                    val categoriesFilterLabel: CategoriesFilterLabel =
                        if (!hasActiveCategory && !hasAppliedCategory) {
                            DefaultCategoriesLabel
                        } else {
                            FilteredCategoriesLabel
                        }
                    // Tracking and the feature enable run only when the label changes, so repeated
                    // loads with the same label send no further screen-view event.
                    if (categoriesFilterLabel != _uiState.value.categoriesFilterLabel) {
                        _uiState.value = _uiState.value.copy(categoriesFilterLabel = categoriesFilterLabel)
                        if (categoriesFilterLabel == FilteredCategoriesLabel) {
                            ttdAnalyticsUseCase.tracker.track(FilteredTtdScreenView)
                            assignmentsUseCase.enableFeatureForAllTargets(FeatureFlag.ShowScreenFTTD.key)
                        } else {
                            ttdAnalyticsUseCase.tracker.track(UnfilteredTtdScreenView)
                            assignmentsUseCase.enableFeatureForAllTargets(FeatureFlag.ShowScreenUTTD.key)
                        }
                    }
                }
                // With an attraction pin selected, the list is scrolled to the top after 1 ms.
                if (isAttraction()) {
                    sendRequest(ScrollToTopRequest, 1L)
                }
            }
        }
        // The debug toast shows whenever the response carries debug data, even when isDebugEnabled
        // is false and the data was dropped from the state.
        val debugContents = data.debugInfoData
        if (debugContents != null) {
            trackDebugInfoUseCase.showDebugToast(
                message = _uiState.value.ttdTitle,
                contents = debugContents,
            )
        }
    }

    /**
     * Unlike addToWishlist there is no login check, and the remove flow is not moved to the io
     * dispatcher here. Its outcome reaches the same collector type with the item and position.
     */
    suspend fun removeFromWishlist(item: ProductItem, position: Int) {
        ActionFlow(
            ActionFlow(wishlistUseCase.removeItem(item.productCode), WishlistUpdateAction(this, item, null, 1)),
            RemoveWishlistAction(this, item, null, 14),
        ).collect(WishlistResultCollector(this, item, position, 1))
    }

    /**
     * Gates traveller selection, the date setup in init, isFilteredSearch and the filter state.
     */
    fun isUnifiedSearchEnabled(): Boolean = isAssignmentEnabled(FeatureFlag.UnifiedSearchBar, assignmentsUseCase)

    /**
     * Does nothing until both ttdId and filters are known. The second argument is true while the
     * passed filters are not yet consumed.
     */
    fun openFilters(isQuickFilterApplied: Boolean) {
        val filterData = getFilterData()
        if (filterData != null) {
            sendRequest(
                OpenFiltersRequest(filterData, !_uiState.value.initialFiltersConsumed, isQuickFilterApplied),
                null,
            )
        }
    }

    fun loadPageData(ignoreResetGuard: Boolean) {
        // Marks the screen LOADING and recomputes the flags that depend on ttdId and assignments,
        // before the search starts.
        _uiState.value = _uiState.value.copy(
            ttdState = TtdState.LOADING,
            isAttraction = getListName() == AnalyticsListName.TTD_ATTRACTION,
            isUnifiedSearch = isUnifiedSearchEnabled(),
            isSimplifiedRatingsEnabled = isAssignmentEnabled(FeatureFlag.SimplifiedRatings, assignmentsUseCase),
            isTypeaheadSearchInDestinationEnabled =
            isAssignmentEnabled(FeatureFlag.TypeaheadSearchInDestination, assignmentsUseCase),
            isDestinationScreen = _uiState.value.ttdId is TtdId.Destination,
        )
        // With launchFilter set, a LaunchFilterRequest goes out after 1 ms and no search starts
        // here.
        if (savedStateHandle.get<Boolean>("launchFilter") == true) {
            sendRequest(LaunchFilterRequest, 1L)
            // The filters are launched once: the list that their apply loads shows its results.
            savedStateHandle["launchFilter"] = false
            return
        }
        // ignoreMarket follows shouldLoadMap, so it is true only for a destination with map view
        // and no attraction pin selected.
        fetchUnifiedSearchResults(
            shouldShowMap = true,
            shouldResetFilters = false,
            ignoreResetGuard = ignoreResetGuard,
            ignoreMarket = shouldLoadMap(),
        )
    }

    /**
     * Only the interaction flag changes, and the rest of the map data is kept.
     */
    fun setMapInteracting(isInteracting: Boolean) {
        val mapData = _uiState.value.mapData
        _uiState.value = _uiState.value.copy(
            mapData = mapData.copy(isMapInteracting = isInteracting),
        )
    }

    /**
     * Clears the search-area button and the camera-moved flag and asks for a camera reset, then
     * searches the held bounds. Without bounds it stops after the flag update and tracks nothing.
     */
    fun onMapReset() {
        val mapData = _uiState.value.mapData
        _uiState.value = _uiState.value.copy(
            mapData = mapData.copy(
                isSearchAreaVisible = false,
                hasCameraMoved = false,
                shouldResetCamera = true,
            ),
        )
        val bounds = mapData.bounds ?: return
        // mapData was read before the copy, but bounds are unchanged by it. A null zoomLevel keeps
        // MAP_SEARCH_THIS_AREA from being tracked, so a reset records only MAP_RESET.
        reSearchAtNeLatLng(bounds.northEast, bounds.southWest, null)
        analytics(AnalyticsEventType.MAP_RESET)
    }

    /**
     * Searches the given area. A call that arrives while an earlier area search is still active is
     * ignored, not queued.
     */
    fun reSearchAtNeLatLng(
        northEast: LatLng,
        southWest: LatLng,
        zoomLevel: Float?,
    ) {
        val job = mapSearchJob
        if (job == null || !job.isActive) {
            viewModelScope.launch(block = TtdViewModelTask(this, null, 7))
            // This check must come before resetMapChanges, which deselects every pin and so makes
            // isAttraction false. With an attraction pin selected, the screen first switches to
            // its parent destination.
            if (isAttraction()) {
                val attractionTtdId = _uiState.value.ttdId as? TtdId.Attraction
                if (attractionTtdId != null) {
                    showAttractionsDestinationMap(attractionTtdId)
                }
            }
            resetMapChanges()
            setMapInteracting(true)
            // Stored so that the guard above and onCleared can see the running search.
            mapSearchJob = viewModelScope.launch(
                block = MapAreaSearchTask(this, northEast, southWest, zoomLevel, null),
            )
            // Only calls with a zoom level count as search-this-area; resets pass null.
            if (zoomLevel != null) {
                analytics(AnalyticsEventType.MAP_SEARCH_THIS_AREA)
            }
        }
    }

    fun syncWishlistState() {
        // Fire-and-forget: this returns before the wishlist state is refreshed.
        viewModelScope.launch(block = TtdSideTask(this, null, 1))
    }

    /**
     * Clears the list and count so the screen shows a refresh, scrolls to the top after 1 ms, then
     * searches. It asks for a filter reset only when updatedItemList is empty. keepFilterState
     * keeps the current FilterState; otherwise FilterState is rebuilt from the cleared data, whose
     * filters are still present.
     */
    fun reloadResults(
        updatedItemList: List<FilterType>,
        keepFilterState: Boolean,
        ignoreMarket: Boolean,
    ) {
        sendRequest(ScrollToTopRequest, 1L)
        val clearedData = _uiState.value.ttdData.copy(
            productListItems = emptyList(),
            productCount = ProductCount(0, "0"),
        )
        _uiState.value = _uiState.value.copy(
            isRefreshing = true,
            filterState = if (keepFilterState) _uiState.value.filterState else getFilterState(clearedData),
            dateRange = dateRange,
            ttdData = clearedData,
        )
        fetchUnifiedSearchResults(
            shouldShowMap = true,
            shouldResetFilters = updatedItemList.isEmpty(),
            updatedItemList = updatedItemList,
            ignoreMarket = ignoreMarket,
        )
    }

    fun updateTitle() {
        // A non-empty saved title always wins. Otherwise the loaded data's title is shown.
        val newTitle = if (title.length == 0) _uiState.value.ttdData.title else title
        _uiState.value = _uiState.value.copy(ttdTitle = newTitle)
    }

    /**
     * Switches from the attraction to its parent destination and drops all loaded data. It then
     * reloads, letting every filter type be replaced while keeping the current FilterState. The
     * title fallback in updateTitle reads the fresh TtdData, because ttdData is reset first.
     */
    fun showAttractionsDestinationMap(attractionTtdId: TtdId.Attraction) {
        val destination = TtdId.Destination(attractionTtdId.parentDestinationId)
        _uiState.value = _uiState.value.copy(
            ttdId = destination,
            isAttraction = false,
            ttdData = TtdData(),
        )
        updateTitle()
        reloadResults(FilterType.entries, true, false)
    }

    fun sendRequest(request: TtdRequest, delayMillis: Long?) {
        // Each request is emitted from its own coroutine in viewModelScope, so the caller never
        // suspends.
        viewModelScope.launch(block = EmitRequestTask(delayMillis, this, request, null, 13))
    }

    /**
     * Keeps the field and bookingDatesStore in step, and a null range clears the stored dates.
     * Callers copy dateRange into _uiState themselves.
     */
    fun setDateRange(range: LocalDateRange?) {
        dateRange = range
        if (range != null) {
            bookingDatesStore.setDates(range.start, range.end)
            return
        }
        bookingDatesStore.dateRange = null
    }

    /**
     * True only for a destination with both map assignments on and no attraction pin selected.
     */
    fun shouldLoadMap(): Boolean = isTtdMapViewEnabled() && !isAttraction()

    fun analytics(eventType: AnalyticsEventType) {
        // The screen is resolved per event, so one event type is reported for the map or the list
        // depending on dock mode.
        ttdAnalyticsUseCase.trackScreenEvent(getAnalyticsScreen(), eventType)
    }

    fun onListItemClickedAnalytics(product: ProductItem, position: Int) {
        // The list name is taken from the current ttdId and goes both into the item and into the
        // tracking call.
        val analyticsItem = toAnalyticsItem(product, position, getListName())
        val listName = getListName()
        ttdAnalyticsUseCase.trackListItemClick(analyticsItem, listName, product.trackingInfo)
    }

    fun getAnalyticsScreen(): AnalyticsScreen {
        val ttdId = _uiState.value.ttdId
        // A map screen is reported while the map is available and the list isn't expanded.
        // Otherwise the type of ttdId decides, with null reported as Ttd.
        if (_uiState.value.isMapAvailable && _uiState.value.dockMode != ListDockMode.ExpandList) {
            return AnalyticsScreen.TtdMap
        }
        return when (ttdId) {
            is TtdId.Attraction -> AnalyticsScreen.Attraction
            is TtdId.Destination -> AnalyticsScreen.Ttd
            is TtdId.FreeTextSearch -> AnalyticsScreen.SearchResults
            else -> AnalyticsScreen.Ttd
        }
    }

    override fun onCleared() {
        // Cancels the area search explicitly. Coroutines in viewModelScope are also cancelled when
        // the ViewModel is cleared.
        mapSearchJob?.cancel(null)
    }

    fun getMap(
        wishlistStatus: WishlistStatus,
        productItems: List<ProductItem>,
    ): ArrayList<ProductItem> {
        // Returns new copies with the saved, compare and best-seller flags set; the input list is
        // not changed. Compare membership is queried once per item.
        val updatedItems = ArrayList<ProductItem>(productItems.size)
        for (item in productItems) {
            val productCode = item.productCode
            val isWishlisted = wishlistStatus.containsProductCode(productCode)
            val isSelectedForCompare = compareUseCase.isInCompare(productCode)
            updatedItems.add(
                item.copy(
                    isBestSeller = productCode == _uiState.value.appliedItemId,
                    isSaved = isWishlisted,
                    isComparing = isSelectedForCompare,
                ),
            )
        }
        return updatedItems
    }

    fun getFilterState(data: TtdData?): FilterState {
        val ttdData = data ?: _uiState.value.ttdData
        // Sums selectedCount over non-quick filters, e.g. one price range plus two durations gives
        // 3. An empty map gives 0, because reduce would throw on an empty list. With null data,
        // the held ttdData is used.
        val activeFilterCount =
            ttdData.filters
                ?.filterMap
                ?.filterNot { it.key.isQuickFilter }
                ?.values
                ?.map { it.selectedCount() }
                ?.let { if (it.isEmpty()) null else it }
                ?.reduce { acc, count -> acc + count }
                ?: 0
        val isDateInputInSearch = isAssignmentEnabled(FeatureFlag.DateInputInSearch, assignmentsUseCase)
        // True only when both unified search and DateInputInSearch are off.
        val showTypeaheadSearchFilterPreviousValue =
            !isUnifiedSearchEnabled() && !isAssignmentEnabled(FeatureFlag.DateInputInSearch, assignmentsUseCase)
        val listSortType = _uiState.value.listSortType
        // The callbacks are built with this ttdData, so a FilterState made from cleared data keeps
        // that data until it is rebuilt.
        return FilterState(
            isDateInputInSearch,
            showTypeaheadSearchFilterPreviousValue,
            TtdDataCallback(this, ttdData, 0),
            TtdDataValueCallback(this, ttdData, 0),
            listSortType,
            activeFilterCount,
            TtdDataCallback(this, ttdData, 1),
            TtdDataCallback(this, ttdData, 2),
            TtdDataValueCallback(this, ttdData, 1),
            false,
            false,
            false,
            false,
            false,
            ViewModelCallback(this, 2),
            ViewModelCallback(this, 3),
            ScreenCallback(this, 10),
            ViewModelCallback(this, 4),
            ViewModelCallback(this, 0),
            ViewModelCallback(this, 1),
        )
    }

    fun resetMapChanges() {
        // Deselects every pin and clears the selected position and pin, so isAttraction returns
        // false afterwards.
        val state = _uiState.value
        val mapData = _uiState.value.mapData
        val pins = _uiState.value.mapData.pins.map { it.copy(isSelected = false) }
        _uiState.value = state.copy(
            mapData = mapData.copy(
                pins = pins,
                selectedLatitude = null,
                selectedLongitude = null,
            ),
            selectedPin = null,
        )
    }

    fun getFilterData(): FilterData? {
        // Returns null until both ttdId and filters exist. The product count is re-formatted, and
        // the dateRange field is passed rather than the copy in _uiState.
        val ttdData = _uiState.value.ttdData
        val ttdId = _uiState.value.ttdId
        val filters = ttdData.filters
        val productCount = ttdData.productCount
        if (ttdId != null && filters != null) {
            return FilterData(ttdId, formatProductCount(productCount), filters, dateRange)
        }
        return null
    }

    fun getAppliedFilters(): Map<FilterType, FilterTypeData> {
        // Returns an empty map when an attraction pin is selected on an attraction screen, or when
        // no filters were passed. Otherwise it adds one entry, with empty labels, for each field
        // that is set.
        if (isAttraction() && _uiState.value.ttdId is TtdId.Attraction) {
            return emptyMap()
        }

        var map: MutableMap<FilterType, FilterTypeData>? = null
        val filters = appliedFilters
        if (filters != null) {
            map = LinkedHashMap()
            val tagIds = filters.tagIds
            if (tagIds != null) {
                // All tag ids go into one selected option, while applyResults matches options that
                // hold a single tag.
                map[FilterType.CATEGORY] = MultiChoiceFilter(
                    filterType = FilterType.CATEGORY,
                    filterName = "",
                    options = listOf(StringListChoiceOption(label = "", isSelected = true, apiValue = tagIds)),
                )
            }
            val priceLowerBound = filters.priceLowerBound
            val priceUpperBound = filters.priceUpperBound
            // A price entry needs both bounds. maxMinRange is not known here and is left null.
            if (priceLowerBound != null && priceUpperBound != null) {
                map[FilterType.PRICE] = PriceRangeFilter(
                    filterType = FilterType.PRICE,
                    filterName = "",
                    maxMinRange = null,
                    selectedRange = MoneyRange(priceLowerBound, priceUpperBound, false),
                )
            }
            val durations = filters.duration
            if (durations != null) {
                map[FilterType.DURATION] = MultiChoiceFilter(
                    filterType = FilterType.DURATION,
                    filterName = "",
                    options = durations.map { duration ->
                        IntRangeChoiceOption(label = "", apiValue = IntRange(duration.fromMinutes, duration.toMinutes))
                    },
                )
            }
            val languages = filters.languages
            if (languages != null) {
                map[FilterType.LANGUAGES] = LanguageChoiceFilter(
                    filterType = FilterType.LANGUAGES,
                    filterName = "",
                    options = languages.map { language ->
                        LocaleChoiceOption(label = "", apiValue = language.locale)
                    },
                )
            }
            val timeOfDay = filters.timeOfDay
            if (timeOfDay != null) {
                map[FilterType.TIME_OF_DAY] = MultiChoiceFilter(
                    filterType = FilterType.TIME_OF_DAY,
                    filterName = "",
                    options = timeOfDay.map { entry ->
                        StringChoiceOption(label = "", apiValue = entry.name)
                    },
                )
            }
            val rating = filters.rating
            // The rating becomes one option from that value up to 5, e.g. 4 gives 4.0 stars and
            // the range 4..5.
            if (rating != null) {
                val minimumRating = rating
                map[FilterType.RATING] = RatingRangeFilter(
                    filterType = FilterType.RATING,
                    filterName = "",
                    options = listOf(
                        RatingRangeOption(
                            numOfStars = minimumRating.toFloat(),
                            apiValue = IntRange(minimumRating, 5),
                        ),
                    ),
                )
            }
            val specialFilters = filters.specialFilters
            // Special filters are mapped to MORE_SPECIALS only.
            if (specialFilters != null) {
                map[FilterType.MORE_SPECIALS] = MultiChoiceFilter(
                    filterType = FilterType.MORE_SPECIALS,
                    filterName = "",
                    options = specialFilters.map { special ->
                        StringChoiceOption(label = "", apiValue = special)
                    },
                )
            }
        }

        return map ?: emptyMap()
    }

    /**
     * The when covers each TtdId type and null, and null is reported as a destination list.
     */
    fun getListName(): AnalyticsListName =
        when (_uiState.value.ttdId) {
            is TtdId.Attraction -> AnalyticsListName.TTD_ATTRACTION
            is TtdId.Destination -> AnalyticsListName.TTD_DESTINATION
            is TtdId.FreeTextSearch -> AnalyticsListName.TTD_SEARCH_RESULTS
            null -> AnalyticsListName.TTD_DESTINATION
        }

    /**
     * Turns domain pins into UI pins and picks the centre. Bounds, camera flags and zoom come from
     * the held map data. A zoom of 0 or below, or NaN, becomes 12, e.g. 0 gives 12 while 14.5
     * stays. With no attraction pins, the centre is null.
     */
    fun buildMapData(
        mapPins: ArrayList<TtdMapPin>,
        currentPins: List<MapPinUiModel>?,
    ): MapDisplayData {
        val attractionPins = mapPins.filterIsInstance<TtdMapPin.TtdAttractionMapPin>()
        val pinsByLocation = attractionPins.groupBy { LatLng(it.clusterLatitude, it.clusterLongitude) }
        // The location shared by most attraction pins becomes the map centre
        val center = pinsByLocation.entries.maxByOrNull { it.value.size }?.key
        val bounds = _uiState.value.mapData.bounds
        val hasCameraMoved = _uiState.value.mapData.hasCameraMoved
        val shouldResetCamera = _uiState.value.mapData.shouldResetCamera
        val currentZoom = _uiState.value.mapData.zoom
        val zoom = if (!(currentZoom > 0.0F)) 12.0F else currentZoom
        val latitude = center?.latitude
        val longitude = center?.longitude
        // A pin keeps its selection when a held pin has the same attraction id or product code.
        // New pins start unselected.
        val pins = mapPins.map { pin ->
            val existingPin = currentPins?.firstOrNull { current ->
                when (pin) {
                    is TtdMapPin.TtdAttractionMapPin -> current.attractionId == pin.id
                    is TtdMapPin.TtdProductMapPin -> current.productId == pin.productCode
                }
            }
            when (pin) {
                is TtdMapPin.TtdAttractionMapPin -> MapPinUiModel(
                    attractionUniqueName = pin.name,
                    attractionId = pin.id,
                    productId = null,
                    productTitle = null,
                    longitude = pin.longitude,
                    latitude = pin.latitude,
                    imageUrl = pin.imageUrl,
                    isSelected = existingPin?.isSelected ?: false,
                )

                is TtdMapPin.TtdProductMapPin -> {
                    // The when has no else, so a new MapPinIconType must be added here.
                    // HIKING_FLAG and HIKING share an icon, as do SHIP and SAIL_SHIP, and OTHER
                    // gets the globe icon.
                    val icon = when (pin.iconType) {
                        MapPinIconType.ADVENTURE_CAR -> Icon.ADVENTURE_CAR
                        MapPinIconType.BACKPACK -> Icon.BACKPACK
                        MapPinIconType.BIRD -> Icon.BIRD
                        MapPinIconType.BUS -> Icon.BUS
                        MapPinIconType.CAR -> Icon.CAR
                        MapPinIconType.CANOE_PADDLES -> Icon.CANOE_PADDLES
                        MapPinIconType.CHEF_HAT -> Icon.CHEF_HAT
                        MapPinIconType.CLOCK -> Icon.CLOCK
                        MapPinIconType.CUTLERY -> Icon.CUTLERY
                        MapPinIconType.DIAMOND -> Icon.DIAMOND
                        MapPinIconType.FERRIS_WHEEL -> Icon.FERRIS_WHEEL
                        MapPinIconType.HELICOPTER -> Icon.HELICOPTER
                        MapPinIconType.HIKING_FLAG, MapPinIconType.HIKING -> Icon.HIKING
                        MapPinIconType.HOT_AIR_BALLOON -> Icon.HOT_AIR_BALLOON
                        MapPinIconType.THEATRE_MASK -> Icon.THEATRE_MASK
                        MapPinIconType.MUSEUM -> Icon.MUSEUM
                        MapPinIconType.MOUNTAIN -> Icon.MOUNTAIN
                        MapPinIconType.SNORKEL -> Icon.SNORKEL
                        MapPinIconType.SHIP, MapPinIconType.SAIL_SHIP -> Icon.SHIP
                        MapPinIconType.SUN -> Icon.SUN
                        MapPinIconType.TREE -> Icon.TREE
                        MapPinIconType.WINE -> Icon.WINE
                        MapPinIconType.OTHER -> Icon.GLOBE_PASSPORT
                    }
                    // Product pins carry price text, icon and rating but no image, while
                    // attraction pins carry an image instead.
                    MapPinUiModel(
                        productTitle = pin.title,
                        productId = pin.productCode,
                        attractionId = null,
                        attractionUniqueName = null,
                        imageUrl = null,
                        priceText = pin.priceText,
                        longitude = pin.longitude,
                        latitude = pin.latitude,
                        icon = icon,
                        isSelected = existingPin?.isSelected ?: false,
                        rating = pin.rating,
                    )
                }
            }
        }
        // The held bounds become originalLatLngBounds, and the two camera flags become the
        // reset-button and reset-position values.
        return MapDisplayData(
            poiList = pins,
            centerLongitude = longitude,
            centerLatitude = latitude,
            originalLatLngBounds = bounds,
            zoom = zoom,
            showResetCameraButton = hasCameraMoved,
            resetCameraPosition = shouldResetCamera,
        )
    }

    /**
     * Only filtered searches get an empty state: 0 products gives NO_RESULTS, 1 to 4 give
     * FEW_RESULTS, and 5 or more give null. Unfiltered searches always give null.
     */
    fun getEmptyState(data: TtdData?): TtdEmptyState? {
        val ttdData = data ?: _uiState.value.ttdData
        if (isFilteredSearch(ttdData) && ttdData.productCount.count == 0) {
            return TtdEmptyState.NO_RESULTS
        }
        if (isFilteredSearch(ttdData) && ttdData.productCount.count <= 4) {
            return TtdEmptyState.FEW_RESULTS
        }
        return null
    }

    /**
     * Snapshot of the wishlisted codes at call time. Later changes are seen only when it is read
     * again.
     */
    fun getWishlistStatus(): WishlistStatus = WishlistStatus(wishlistUseCase.wishlistedProductCodes.value)

    /**
     * With a date range set and unified search off, the search counts as filtered whatever the
     * filters are. Otherwise it needs at least one selected filter, and missing filters count as
     * none.
     */
    fun isFilteredSearch(data: TtdData?): Boolean {
        val ttdData = data ?: _uiState.value.ttdData
        if (dateRange == null || isUnifiedSearchEnabled()) {
            val filters = ttdData.filters
            if (filters?.isAnySelected() != true) {
                return false
            }
        }
        return true
    }

    fun hasNonCategoryFiltersApplied(): Boolean {
        // Falls back to the passed filters before any are loaded. A sort other than FEATURED also
        // counts, but a null sort does not.
        val filterMap = _uiState.value.ttdData.filters?.filterMap ?: getAppliedFilters()
        val filterTypes = listOf(
            FilterType.PRICE,
            FilterType.PRICE_SPECIALS,
            FilterType.RATING,
            FilterType.TIME_OF_DAY,
            FilterType.DURATION,
            FilterType.LANGUAGES,
            FilterType.MORE_SPECIALS,
        )
        val hasActiveFilter = filterTypes.any { type ->
            val filter = filterMap[type]
            filter != null && filter.isActive()
        }
        val hasSortApplied = _uiState.value.listSortType != null &&
            _uiState.value.listSortType != ListSortType.FEATURED
        return hasActiveFilter || hasSortApplied
    }

    /**
     * Depends on the map selection, not on ttdId: it is true only while a selected pin has an
     * attraction id.
     */
    fun isAttraction(): Boolean =
        _uiState.value.mapData.pins.any { it.isSelected && it.attractionId != null }

    /**
     * Needs both assignments and a destination ttdId.
     */
    fun isTtdMapViewEnabled(): Boolean =
        isAssignmentEnabled(FeatureFlag.TtdMapView, assignmentsUseCase) &&
            isAssignmentEnabled(FeatureFlag.UseThingsToDoQuery, assignmentsUseCase) &&
            _uiState.value.ttdId is TtdId.Destination

    /**
     * Only displayCount changes, and count is kept.
     */
    private fun formatProductCount(productCount: ProductCount): ProductCount =
        productCount.copy(displayCount = countFormat.format(productCount.count))

    companion object {
        // Durations become minute labels: a fixed 90 minutes gives "90 min", and a flexible 60 to
        // 120 gives "60-120 min". Reversed bounds are swapped for the label, equal bounds give one
        // value, and no duration gives null. Both rating and averageRating carry reviewRating.
        @JvmStatic
        fun toAnalyticsItem(
            item: ProductItem,
            position: Int,
            listName: AnalyticsListName,
        ): Product15 {
            val price = item.fromPrice
            val location = item.location
            val durationLabel = when (val duration = item.duration) {
                is ItineraryDuration.Fixed -> "${duration.duration.toMinutes()} min"
                is ItineraryDuration.Flexible -> {
                    val from = duration.from.toMinutes()
                    val to = duration.to.toMinutes()
                    if (from == to) {
                        "$from min"
                    } else if (from > to) {
                        "$to-$from min"
                    } else {
                        "$from-$to min"
                    }
                }
                null -> null
            }
            return Product15(
                id = item.productCode,
                title = item.title,
                geoName = location?.city,
                country = location?.country,
                price = price?.amount,
                currency = price?.currency,
                itemListName = listName,
                index = position,
                rating = item.reviewRating.toDouble(),
                averageRating = item.reviewRating.toDouble(),
                duration = durationLabel,
                totalReviews = item.reviewCount,
                cgType = item.cgType,
                cgScore = item.cgScore,
                rankerScore = item.rankerScore,
            )
        }
    }
}
