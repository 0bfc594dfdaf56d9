/*
 * Drives the things-to-do filter screen. It keeps the current Filters model, rebuilds a
 * FilterResponse of tile states into filterState after every change, and publishes the matching
 * product count into productCountState. applyFilterData seeds the model, the ttd id and the count.
 * Selecting, clearing, expanding, collapsing and calendar results then copy the model, reassign it
 * and rebuild the UI state. fetchProductCount relaunches one cancellable count request. Most
 * mutators return early while filters is null, so applyFilterData must run before them. Currency
 * updates are collected from init for the view model's lifetime.
 */
package com.velvizo.android.ttd.ui.filter

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.velvizo.android.calendar.DateSelection
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import com.velvizo.android.common.search.AppliedFilters
import com.velvizo.android.common.ttd.TtdId
import com.velvizo.android.date.LocalDateRange
import com.velvizo.android.ttd.domain.model.filter.FilterData
import com.velvizo.android.ttd.domain.model.filter.Filters
import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType
import com.velvizo.android.ttd.domain.model.filter.filtertypes.LanguageChoiceFilter
import com.velvizo.android.ttd.domain.model.filter.filtertypes.MultiChoiceFilter
import com.velvizo.android.ttd.domain.model.filter.filtertypes.PriceRangeFilter
import com.velvizo.android.ttd.domain.model.filter.filtertypes.RatingRangeFilter
import com.velvizo.android.ttd.domain.model.filter.options.ChoiceOption
import com.velvizo.android.ttd.domain.model.filter.options.MoneyRange

import java.text.DecimalFormat

import unnamed.AnalyticsCta
import unnamed.AnalyticsCtaTapEvent
import unnamed.AnalyticsScreenType
import unnamed.AnalyticsSelectContent
import unnamed.BaseViewModel
import unnamed.CategoryAttribute
import unnamed.CategoryFilterState
import unnamed.CurrencyProviderHolder
import unnamed.DatesFilter
import unnamed.DelegatingHelper
import unnamed.DispatchersProvider
import unnamed.DurationAttribute
import unnamed.DurationFilterState
import unnamed.FeatureFlag
import unnamed.FilterActionCallback
import unnamed.FilterChoiceCallback
import unnamed.FilterEvent
import unnamed.FilterResponse
import unnamed.FilterSelection
import unnamed.FlowOps
import unnamed.LanguageFilterState
import unnamed.LanguagesCategory
import unnamed.MultiRoleAdapter
import unnamed.MultiRoleHolder
import unnamed.MultiTaskSuspendLambda
import unnamed.PriceFilterLambda
import unnamed.PriceFilterState
import unnamed.ProductCountCoordinator
import unnamed.RatingFilterState
import unnamed.RatingOptionState
import unnamed.SpecialsAttribute
import unnamed.SpecialsFilterState
import unnamed.SwitchLambda6
import unnamed.TimeOfDayAttribute
import unnamed.TimeOfDayFilterState
import unnamed.isFeatureEnabled
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.ExpandableFilter
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import androidx.lifecycle.viewModelScope

/**
 * currencyUseCase and dispatchersProvider are plain constructor parameters, used only in init and
 * not kept as properties.
 */
class TtdFilterViewModel(
  val getProductCountUseCase: ProductCountCoordinator,
  private val selectedTravellersUseCase: MultiRoleAdapter,
  currencyUseCase: DelegatingHelper,
  dispatchersProvider: DispatchersProvider,
  val trackingUseCase: MultiRoleHolder,
  private val assignmentsUseCase: DelegatingHelper,
) : BaseViewModel() {
  /**
   * Null until applyFilterData sets it, and while it is null fetchProductCount does nothing.
   */
  private var selectedTtdId: TtdId? = null
  /**
   * Never mutated in place: each change builds a copy, assigns it here, then rebuilds filterState
   * from that copy.
   */
  var filters: Filters? = null
  var appliedFilters: AppliedFilters? = null
  /**
   * Holds the latest product-count coroutine, which is cancelled before a new one starts and when
   * the view model is cleared.
   */
  private var searchJob: Job? = null
  var forceRefresh: Boolean = false

  /**
   * Starts with no tiles, no date range and all three flags false until the first buildUiState.
   */
  val filterState = MutableStateFlow(FilterResponse(emptyList(), null, false, false, false))
  /**
   * Starts in ZeroState and returns to it when the ttd id changes or filters are cleared without a
   * refresh.
   */
  val productCountState =
    MutableStateFlow<TtdProductCountViewState>(TtdProductCountViewState.ZeroState)
  /**
   * Capacity 0 makes this a rendezvous channel: a send suspends until a collector receives it.
   */
  private val eventChannel = Channel<Any?>(0)
  val events: Channel<Any?>
    get() = eventChannel

  /**
   * Groups thousands using the default locale's grouping separator.
   */
  val countFormat: DecimalFormat =
    DecimalFormat("#,###")

  init {
    // Observe currency updates for the lifetime of the view model.
    val currencyUpdates =
      ((currencyUseCase.delegate as CurrencyProviderHolder).currencyProvider.currencyUpdates as Channel<*>).receiveAsFlow()
    // The channel is read through receiveAsFlow, so each update is consumed once. launchIn ties
    // the collection to viewModelScope, so it stops when that scope is cancelled.
    FlowOps.flowOn(currencyUpdates, dispatchersProvider.io)
      .onEach(MultiTaskSuspendLambda(this, null, 25) as suspend (Any?) -> Unit)
      .launchIn(this.viewModelScope)
  }

  /**
   * Chooses the screen to log: showSort takes priority over type, a null type means the full
   * Filters screen, and a type outside the four quick filters returns without logging anything.
   */
  fun trackFilterOpen(type: FilterType? = null, showSort: Boolean = false) {
    val screenType =
      when {
        showSort -> AnalyticsScreenType.QuickFiltersSort
        type != null ->
          when (type) {
            FilterType.CATEGORY -> AnalyticsScreenType.QuickFiltersActivity
            FilterType.TIME_OF_DAY -> AnalyticsScreenType.QuickFiltersTimeOfDay
            FilterType.DURATION -> AnalyticsScreenType.QuickFiltersDuration
            FilterType.LANGUAGES -> AnalyticsScreenType.QuickFiltersLanguages
            else -> return
          }
        else -> AnalyticsScreenType.Filters
      }
    trackingUseCase.trackScreen(screenType)
    // For example, showSort=true logs only QuickFiltersSort, while type=DURATION with a
    // non-free-text id logs QuickFiltersDuration and then OPEN_FILTERS.
    if (screenType != AnalyticsScreenType.QuickFiltersSort && selectedTtdId !is TtdId.FreeTextSearch) {
      trackingUseCase.trackEvent(FilterEvent.OPEN_FILTERS)
    }
  }

  override fun onCleared() {
    // Only the count request is cancelled here; the currency collection ends with viewModelScope.
    searchJob?.cancel(null)
  }

  /**
   * Reads the range from the last built UI state rather than from filters, because
   * onCalendarResult stores its range only there.
   */
  fun getDateRange(): LocalDateRange? = filterState.value.dateRange

  /**
   * Seeds the screen from loaded data. It stores the filters with each expandable one expanded or
   * collapsed to match its selection, rebuilds the UI with the data's date range, and shows the
   * data's precise count.
   */
  fun applyFilterData(filterData: FilterData, appliedFilters: AppliedFilters?, forceRefresh: Boolean) {
    this@TtdFilterViewModel.forceRefresh = forceRefresh
    // This comparison must happen before selectedTtdId is overwritten further down.
    val updateProductViewMode = selectedTtdId != filterData.ttdId
    val productCount = filterData.productCount
    if (updateProductViewMode) {
      resetProductCount()
    }
    // Each ExpandableFilter is copied with its expanded flag set to hasSelectedAfterThird(). Every
    // other entry passes through unchanged, and the rebuilt map replaces filterMap through copy.
    val finalCheckedFilters = filterData.filters
    // Rebuild collapsible filters from their current selection.
    val finalIsCollapsed = finalCheckedFilters.filterMap.mapValues { (_, value) ->
      if (value is ExpandableFilter<*>) value.withExpanded(value.hasSelectedAfterThird()) else value
    }.let(finalCheckedFilters::copy)
    filters = finalIsCollapsed
    // Uses filterData.dateRange, which replaces any range set earlier from the calendar.
    filterState.value = buildUiState(finalIsCollapsed, filterData.dateRange)
    selectedTtdId = filterData.ttdId
    this@TtdFilterViewModel.appliedFilters = appliedFilters
    val count = productCount.preciseCount
    // For example, a preciseCount of 1234 becomes "1,234" in an English locale.
    val formattedCount = countFormat.format(count)
    productCountState.value =
      TtdProductCountViewState.Loaded(productCount.preciseCount, formattedCount)
  }

  /**
   * Checked on every buildUiState. When enabled, the dates tile is left out and clearAllFilters
   * keeps the date range.
   */
  fun isUnifiedSearchBar(): Boolean = isFeatureEnabled(FeatureFlag.UnifiedSearchBar, assignmentsUseCase)

  /**
   * The full-screen calendar's result: its selected dates become the filters' date range; a
   * selection without both ends clears it.
   */
  fun onCalendarResult(bundle: Bundle) {
    // A missing or wrongly typed parcelable under this key ends the call with no change.
    val selection = BundleCompat.getParcelable(bundle, "SELECTED_CALENDAR_DATA_KEY", DateSelection::class.java) ?: return
    val start = selection.startDate
    val end = selection.endDate
    // For example, a selection with only a start date gives a null range. That removes the date
    // range and can turn hasSelectedFilters off.
    val range = if (start != null && end != null) LocalDateRange(start, end) else null
    // Nothing happens before applyFilterData has set filters. The new range goes only into
    // filterState, where getDateRange later reads it.
    val checked = filters ?: return
    filterState.value = buildUiState(checked, range)
  }

  /**
   * Does nothing until a ttd id is set; otherwise it launches ProductCountLoader in viewModelScope
   * for that id.
   */
  fun fetchProductCount() {
    val ttdId = selectedTtdId
    ttdId ?: return
    // Cancelling first means a superseded request is cancelled instead of running alongside the
    // new one.
    searchJob?.cancel(null)
    searchJob = this.viewModelScope.launch(block = ProductCountLoader(this, ttdId, null) as suspend CoroutineScope.() -> Unit)
  }

  /**
   * Clears every selection and logs a CLEAR tap. It then refetches the count if refresh is set,
   * and otherwise returns the count to ZeroState.
   */
  fun clearAllFilters(refresh: Boolean) {
    val checkedFilters = filters ?: return
    trackingUseCase.trackEvent(AnalyticsCtaTapEvent(AnalyticsCta.CLEAR))
    // also stores the cleared copy before the UI state is built from it.
    val final = checkedFilters.clearSelections().also { filters = it }
    filterState.value = buildUiState(
      checkedFilters = final,
      dateRange = run {
        if (isUnifiedSearchBar()) {
          // Still returns the previous range, because the new filterState is assigned only after
          // buildUiState returns.
          getDateRange()
        } else {
          null
        }
      },
    )
    if (refresh) {
      fetchProductCount()
    } else {
      resetProductCount()
    }
  }

  /**
   * Clears one filter's selection and always refetches the count. A null model or a missing entry
   * returns before anything is logged. Only the four quick-filter types log a CLEAR tap.
   */
  fun resetFilter(type: FilterType) {
    val checkedFilters = filters ?: return
    val filterValue = checkedFilters.filterMap.get(type)
    filterValue ?: return
    when (type) {
      FilterType.CATEGORY -> trackingUseCase.trackEvent(AnalyticsCtaTapEvent(AnalyticsCta.CLEAR))
      FilterType.TIME_OF_DAY -> trackingUseCase.trackEvent(AnalyticsCtaTapEvent(AnalyticsCta.CLEAR))
      FilterType.DURATION -> trackingUseCase.trackEvent(AnalyticsCtaTapEvent(AnalyticsCta.CLEAR))
      FilterType.LANGUAGES -> trackingUseCase.trackEvent(AnalyticsCtaTapEvent(AnalyticsCta.CLEAR))
      else -> {}
    }

    // Copies the map with only this type's entry replaced, so the previous Filters value is left
    // unchanged.
    val updated = checkedFilters.copy(checkedFilters.filterMap.toMutableMap().apply {
      put(type, filterValue.clearSelection())
    }.toMap())
    filters = updated
    filterState.value = buildUiState(
      checkedFilters = updated,
      dateRange = getDateRange(),
    )
    fetchProductCount()
  }

  fun selectChoice(filterType: FilterType, selectedItem: ChoiceOption) {
    // Always refreshes the count once the choice is applied.
    updateFilter(filterType, selectedItem, true)
  }

  fun collapseFilter(type: FilterType) {
    val checked = filters ?: return
    val filterCollapsible = checked.filterMap.get(type) ?: return
    // Only an ExpandableFilter can collapse; a missing or different kind of entry leaves the state
    // untouched.
    if (filterCollapsible !is ExpandableFilter<*>) return

    filters = checked.collapse(type)
    filterState.value = buildUiState(
      checkedFilters = filters!!,
      dateRange = getDateRange(),
    )
  }

  fun expandFilter(filterType: FilterType) {
    val current = filters ?: return
    // PRICE_SPECIALS and MORE_SPECIALS both log SpecialsAttribute, and a null ttd id is sent as an
    // empty entity id.
    when (filterType) {
      FilterType.CATEGORY -> trackingUseCase.trackEvent(AnalyticsSelectContent((selectedTtdId?.entityId ?: ""), CategoryAttribute.key))
      FilterType.TIME_OF_DAY -> trackingUseCase.trackEvent(AnalyticsSelectContent((selectedTtdId?.entityId ?: ""), TimeOfDayAttribute.key))
      FilterType.DURATION -> trackingUseCase.trackEvent(AnalyticsSelectContent((selectedTtdId?.entityId ?: ""), DurationAttribute.DURATION.key))
      FilterType.LANGUAGES -> trackingUseCase.trackEvent(AnalyticsSelectContent((selectedTtdId?.entityId ?: ""), LanguagesCategory.LANGUAGES.key))
      FilterType.PRICE_SPECIALS -> trackingUseCase.trackEvent(AnalyticsSelectContent((selectedTtdId?.entityId ?: ""), SpecialsAttribute.key))
      FilterType.MORE_SPECIALS -> trackingUseCase.trackEvent(AnalyticsSelectContent((selectedTtdId?.entityId ?: ""), SpecialsAttribute.key))
      else -> Unit
    }
    // The event above has already been logged, even when this check returns without expanding.
    if (current.filterMap.get(filterType) !is ExpandableFilter<*>) return
    filters = current.expand(filterType)
    filterState.value = buildUiState(
      checkedFilters = filters!!,
      dateRange = getDateRange(),
    )
  }

  private fun resetProductCount() {
    productCountState.value = TtdProductCountViewState.ZeroState
  }

  /**
   * Builds the tiles in a fixed order: dates (unless the unified search bar is on), category,
   * languages, time of day, duration, rating, price, then more specials. Each callback is created
   * with this view model and a numeric selector.
   */
  private fun buildUiState(
    checkedFilters: Filters,
    dateRange: LocalDateRange?,
  ): FilterResponse {
    val items: MutableList<TtdFilter> = ArrayList()
    if (!isUnifiedSearchBar()) {
      items.add(DatesFilter(dateRange, FilterActionCallback(this, 0)))
    }
    var filterValue = getMultiChoiceFilter(
      checkedFilters,
      FilterType.CATEGORY,
    )
    // showAll is null for three or fewer options, meaning no toggle. Otherwise it is true while
    // collapsed and false once expanded. For example, 5 collapsed options give true and 2 options
    // give null.
    if (filterValue != null) {
      items.add(
        CategoryFilterState(
          title = filterValue.filterName,
          titleRes = filterValue.filterType.titleRes,
          options = filterValue.options,
          onChoiceSelected = FilterChoiceCallback(this, filterValue, 0),
          showAll = (filterValue.takeIf { it.options.size > 3 })
            ?.let { !it.isExpanded },
          onShowAll = FilterActionCallback(this, 4),
          onTileClick = FilterActionCallback(this, 5),
        ),
      )
    }
    filterValue = getMultiChoiceFilter(
      checkedFilters,
      FilterType.LANGUAGES,
    )
    if (filterValue != null) {
      items.add(
        LanguageFilterState(
          title = filterValue.filterName,
          titleRes = filterValue.filterType.titleRes,
          options = filterValue.options,
          onChoiceSelected = FilterChoiceCallback(this, filterValue, 2),
          showAll = (filterValue.takeIf { it.options.size > 3 })
            ?.let { !it.isExpanded },
          onShowAll = FilterActionCallback(this, 6),
          onTileClick = FilterActionCallback(this, 7),
        ),
      )
    } else {
      // Reached when getMultiChoiceFilter returned null for LANGUAGES; a LanguageChoiceFilter
      // entry then gets its own tile and choice callback.
      val filterValue =
        checkedFilters.filterMap.get(FilterType.LANGUAGES) as? LanguageChoiceFilter
      if (filterValue != null) {
        items.add(
          LanguageFilterState(
            title = filterValue.filterName,
            titleRes = filterValue.filterType.titleRes,
            options = filterValue.options,
            onChoiceSelected = SwitchLambda6(13, this, filterValue),
            showAll = (filterValue.takeIf { it.options.size > 3 })
              ?.let { !it.isExpanded },
            onShowAll = FilterActionCallback(this, 8),
            onTileClick = FilterActionCallback(this, 9),
          ),
        )
      }
    }

    filterValue = getMultiChoiceFilter(
      checkedFilters,
      FilterType.TIME_OF_DAY,
    )
    // Time of day gets no showAll or onShowAll values, unlike category, languages and duration.
    if (filterValue != null) {
      items.add(
        TimeOfDayFilterState(
          title = filterValue.filterName,
          titleRes = filterValue.filterType.titleRes,
          options = filterValue.options,
          onChoiceSelected = FilterChoiceCallback(this, filterValue, 3),
        ),
      )
    }

    filterValue = getMultiChoiceFilter(
      checkedFilters,
      FilterType.DURATION,
    )
    if (filterValue != null) {
      items.add(
        DurationFilterState(
          title = filterValue.filterName,
          titleRes = filterValue.filterType.titleRes,
          options = filterValue.options,
          onChoiceSelected = FilterChoiceCallback(this, filterValue, 4),
          showAll = (filterValue.takeIf { it.options.size > 3 })?.let {
            !it.isExpanded
          },
          onShowAll = FilterActionCallback(this, 10),
          onTileClick = FilterActionCallback(this, 11),
        ),
      )
    }
    // Only the first three rating options become tiles. The tapped index is looked up in the full
    // options list, which lines up because take(3) keeps the original order.
    val ratingFilterState =
      checkedFilters.filterMap.get(FilterType.RATING) as? RatingRangeFilter
    if (ratingFilterState != null) {
      items.add(
        RatingFilterState(
          title = ratingFilterState.filterName,
          titleRes = ratingFilterState.filterType.titleRes,
          options =
            ratingFilterState.options.take(3).map {
              RatingOptionState(
                labelValue = it.label,
                labelRes = it.fallbackLabelRes,
                numOfStars = it.numOfStars,
                selected = it.isSelected,
              )
            },
          onRatingSelected = { index -> updateFilter(FilterType.RATING, ratingFilterState.options[index], true) },
        ),
      )
    }
    // The price tile is omitted entirely unless maxMinRange exists and isOrdered() is true.
    val priceFilterState = getPriceRangeFilter(checkedFilters)
    if (priceFilterState != null) {
      val mmr = priceFilterState.maxMinRange
      if (mmr != null) {
        // The lower bound's currency is used for the whole slider.
        val min = mmr.from
        if (mmr.isOrdered()) {
          // Without a selection the full range is shown as selected.
          val selectedRange = priceFilterState.selectedRange ?: mmr
          items.add(
            PriceFilterState(
              title = priceFilterState.filterName,
              titleRes = priceFilterState.filterType.titleRes,
              currency = min.currency,
              showPlus = selectedRange.showPlus,
              minBaseRangePrice = min.amount.toFloat(),
              maxBaseRangePrice = mmr.to.amount.toFloat(),
              minCurrentRangePrice = selectedRange.from.amount.toFloat(),
              maxCurrentRangePrice = selectedRange.to.amount.toFloat(),
              onSlideChange = PriceFilterLambda(this, 0),
              onRangeChange = PriceFilterLambda(this, 1),
              onSlideChangeEnd = PriceFilterLambda(this, 2),
              onRangeChangeEnd = PriceFilterLambda(this, 3),
              onTileClick = FilterActionCallback(this, 1),
            ),
          )
        }
      }
    }
    filterValue = getMultiChoiceFilter(
      checkedFilters,
      FilterType.MORE_SPECIALS,
    )
    if (filterValue != null) {
      items.add(
        SpecialsFilterState(
          title = filterValue.filterName,
          titleRes = filterValue.filterType.titleRes,
          options = filterValue.options,
          onChoiceSelected = FilterChoiceCallback(this, filterValue, 1),
          showAll = (filterValue.takeIf { it.options.size > 3 })?.let {
            !it.isExpanded
          },
          onShowAll = FilterActionCallback(this, 2),
          onTileClick = FilterActionCallback(this, 3),
        ),
      )
    }
    // A date range counts as a selection for hasSelectedFilters, and both rating flags come from
    // the same SimplifiedRatings flag.
    return FilterResponse(
      items = items,
      dateRange = dateRange,
      hasSelectedFilters = checkedFilters.isAnySelected() || dateRange != null,
      isSimplifiedRatingEnabled =
        isFeatureEnabled(
          FeatureFlag.SimplifiedRatings,
          assignmentsUseCase,
        ),
      showRatingTooltip =
        isFeatureEnabled(
          FeatureFlag.SimplifiedRatings,
          assignmentsUseCase,
        ),
    )
  }

  /**
   * Applies the selection through the filter's select and Filters.updateFilter, then rebuilds the
   * UI with the current date range. An unknown type skips the update but still refetches when
   * refresh is set; a null model returns before either step.
   */
  fun updateFilter(
    type: FilterType,
    selection: FilterSelection,
    refresh: Boolean,
  ) {
    val current = filters ?: return
    val filterValue = current.filterMap[type]
    if (filterValue != null) {
      val updated = current.updateFilter(filterValue.select(selection))
      filters = updated
      filterState.value =
        buildUiState(updated, getDateRange())
    }
    if (refresh) {
      fetchProductCount()
    }
  }

  fun setPriceRange(range: MoneyRange) {
    // A range where isOrdered() is false is still stored, but it does not trigger a fetch.
    updateFilter(FilterType.PRICE, range, range.isOrdered())
    if (!range.isOrdered()) {
      // Cancelling first stops an earlier fetch from replacing the 0 written next.
      searchJob?.cancel(null)
      productCountState.value = TtdProductCountViewState.Loaded(0, "0")
    }
  }

  companion object {
      /**
       * Returns null when PRICE is absent or is not a PriceRangeFilter.
       */
      fun getPriceRangeFilter(filters: Filters): PriceRangeFilter? =
      filters.filterMap[FilterType.PRICE] as? PriceRangeFilter

    /**
     * A multi-choice filter with no options counts as absent, so its tile is skipped.
     */
    private fun getMultiChoiceFilter(filters: Filters, type: FilterType): MultiChoiceFilter? =
      (filters.filterMap[type]as? MultiChoiceFilter)
        ?.takeIf { it.options.isNotEmpty() }
  }
}
