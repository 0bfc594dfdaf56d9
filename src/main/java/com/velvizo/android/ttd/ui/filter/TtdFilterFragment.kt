package com.velvizo.android.ttd.ui.filter

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.velvizo.android.calendar.compose.fullscreen.CalendarData
import com.velvizo.android.date.LocalDateRange
import com.velvizo.android.ttd.domain.model.filter.Filters
import com.velvizo.android.ttd.domain.model.filter.options.ChoiceOption
import com.velvizo.mobile.android.R
import kotlinx.coroutines.flow.receiveAsFlow
import unnamed.AnalyticsCta
import unnamed.AnalyticsCtaTapEvent
import unnamed.CategoryFilterState
import unnamed.DatesFilter
import unnamed.DurationFilterState
import unnamed.FilterResponse
import unnamed.FullScreenCalendarFragmentArgs
import unnamed.LanguageFilterState
import unnamed.OpenDatesEvent
import unnamed.PriceFilterState
import unnamed.RatingFilterState
import unnamed.SpecialsFilterState
import unnamed.TimeOfDayFilterState
import unnamed.TtdFilterCallbacks
import unnamed.TtdFilterFragmentBase
import unnamed.TtdViewModel
import unnamed.navigateSafely

/**
 * The fragment result the filter screen sets when its choices are applied; the list (TtdFragment) listens for it
 * and reads the choices from the activity-scoped TtdFilterViewModel they share. chosen: not shown in the code (the
 * key's text).
 */
const val TTD_FILTER_RESULT_KEY = "TTD_FILTER_RESULT_KEY"

/**
 * The things-to-do filter screen (ttd_filter_fragment), opened by the list's filter button after the list has
 * handed its filter data to the shared TtdFilterViewModel (applyFilterData). It shows the view model's tiles and the
 * matching product count; a choice updates the view model (and its count), Clear all clears them, the dates tile
 * opens the calendar, whose result becomes the filters' date range. Apply hands the choices back to the list and
 * closes the screen; Close leaves without applying.
 */
class TtdFilterFragment : TtdFilterFragmentBase() {

    /** Activity-scoped: the same instance the list filled before opening this screen. */
    private val viewModel: TtdFilterViewModel by activityViewModels()

    fun getFilterViewModel(): TtdFilterViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The calendar's key, as ExploreFragment routes it to the same view model.
        setFragmentResultListener("FULL_SCREEN_CALENDAR_FRAGMENT_RESULT_KEY") { _, bundle ->
            viewModel.onCalendarResult(bundle)
        }
        // No type and no sort: tracked as the full Filters screen, once per opening.
        if (savedInstanceState == null) viewModel.trackFilterOpen()
    }

    @Composable
    override fun Content() {
        val filterResponse by viewModel.filterState.collectAsStateWithLifecycle()
        val productCount by viewModel.productCountState.collectAsStateWithLifecycle()
        val navController = findNavController()
        // The dates tile (FilterViewModelJob) asks for the calendar with the screen's current range.
        LaunchedEffect(viewModel) {
            viewModel.events.receiveAsFlow().collect { event ->
                if (event is OpenDatesEvent) {
                    navController.navigateSafely(
                        R.id.ttd_filter_to_calendar,
                        FullScreenCalendarFragmentArgs(
                            CalendarData(
                                selectedStartDate = event.dateRange?.start,
                                selectedEndDate = event.dateRange?.end,
                                // chosen: not shown in the code (the filters' dates are a range)
                                singleDayMode = false,
                                isFromSearchBar = event.isFromSearchBar,
                                callingScreen = event.callingScreen,
                            ),
                        ).toBundle(),
                    )
                }
            }
        }
        TtdFilterScreen(
            filterResponse = filterResponse,
            productCount = productCount,
            callbacks = TtdFilterCallbacks(
                onShowResultsBtnClick = { applyFilters() },
                onClearAllBtnClick = { viewModel.clearAllFilters(true) },
                onCloseBtnClick = { navController.popBackStack() },
                // chosen: not shown in the code (a shown screen counts its products again, so a range picked in
                // the calendar, which onCalendarResult only stores, is counted too)
                onResume = { viewModel.fetchProductCount() },
            ),
        )
    }

    /** Tracked as the filters' apply, then the list is told and this screen closes. */
    private fun applyFilters() {
        viewModel.trackingUseCase.trackEvent(AnalyticsCtaTapEvent(AnalyticsCta.APPLY_FILTERS))
        setFragmentResult(TTD_FILTER_RESULT_KEY, Bundle())
        findNavController().popBackStack()
    }
}

/**
 * The list's side of Apply: the filter screen's choices become the list's filters (which its searches send) and its
 * date range, and the list is loaded again from its first page, as a picked sort is.
 */
fun TtdViewModel.onFiltersApplied(filters: Filters?, dateRange: LocalDateRange?) {
    setDateRange(dateRange)
    _uiState.value = _uiState.value.copy(ttdData = _uiState.value.ttdData.copy(filters = filters))
    resetAndLoad(ignoreMarket = false)
}

/**
 * The filter screen over its callbacks (TtdFilterCallbacks): Close, its title and Clear all (while something is
 * selected), one section per tile of the view model's FilterResponse, then the show-results button with the
 * matching product count; onResume runs each time the screen is resumed.
 */
@Composable
internal fun TtdFilterScreen(
    filterResponse: FilterResponse,
    productCount: TtdProductCountViewState,
    callbacks: TtdFilterCallbacks,
) {
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { callbacks.onResume() }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = callbacks.onCloseBtnClick) { Text(stringResource(R.string.velvizo_native_close)) }
            Text(stringResource(R.string.ta_filters), Modifier.weight(1f))
            TextButton(onClick = callbacks.onClearAllBtnClick, enabled = filterResponse.hasSelectedFilters) {
                Text(stringResource(R.string.velvizo_typeahead_search_clear_all))
            }
        }
        LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
            items(filterResponse.items) { tile -> FilterTile(tile) }
        }
        Button(
            onClick = callbacks.onShowResultsBtnClick,
            enabled = productCount != TtdProductCountViewState.Loading,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        ) {
            val label = if (productCount is TtdProductCountViewState.Loaded) {
                pluralStringResource(
                    R.plurals.velvizo_ttd_results_product_count,
                    productCount.count,
                    productCount.formattedCount ?: productCount.count.toString(),
                )
            } else {
                stringResource(R.string.apply)
            }
            Text(label)
        }
    }
}

@Composable
private fun FilterTile(tile: TtdFilter) {
    when (tile) {
        is DatesFilter -> Row(
            Modifier.fillMaxWidth().clickable { tile.onDateSelected.invoke() }.padding(16.dp),
        ) {
            val range = tile.selectedDateRange
            Text(if (range != null) "${range.start} – ${range.end}" else stringResource(R.string.velvizo_ttd_filters_add_dates))
        }
        is CategoryFilterState -> ChoiceSection(
            tile.title ?: stringResource(tile.titleRes), tile.options, tile.onChoiceSelected, tile.showAll, 3, tile.onShowAll, tile.onTileClick,
        )
        is LanguageFilterState -> ChoiceSection(
            tile.title ?: stringResource(tile.titleRes), tile.options, { index, selected -> tile.onChoiceSelected(index, selected) },
            tile.showAll, tile.minDisplayCount, tile.onShowAll, tile.onTileClick,
        )
        is TimeOfDayFilterState -> ChoiceSection(
            tile.title ?: stringResource(tile.titleRes), tile.options, tile.onChoiceSelected, null, 3, {}, {},
        )
        is DurationFilterState -> ChoiceSection(
            tile.title ?: stringResource(tile.titleRes), tile.options, tile.onChoiceSelected, tile.showAll, 3, tile.onShowAll, tile.onTileClick,
        )
        is SpecialsFilterState -> ChoiceSection(
            tile.title ?: stringResource(tile.titleRes), tile.options, tile.onChoiceSelected, tile.showAll, 3, tile.onShowAll, tile.onTileClick,
        )
        is RatingFilterState -> Column(Modifier.padding(16.dp)) {
            Text(tile.title ?: stringResource(tile.titleRes))
            tile.options.forEachIndexed { index, option ->
                Row(
                    Modifier.fillMaxWidth().clickable { tile.onRatingSelected(index) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = option.selected, onClick = { tile.onRatingSelected(index) })
                    Text(option.labelValue ?: option.labelRes?.let { stringResource(it) } ?: option.numOfStars.toString())
                }
            }
        }
        is PriceFilterState -> PriceSection(tile)
        else -> Unit
    }
}

/**
 * A choice tile: its title, then its options with a check each. While collapsed (showAll true) only the first
 * [collapsedCount] show, with Show more; expanded (showAll false) all show, with Show less; null shows all.
 */
@Composable
private fun ChoiceSection(
    title: String,
    options: List<ChoiceOption>,
    onChoiceSelected: (Int, Boolean) -> Unit,
    showAll: Boolean?,
    collapsedCount: Int,
    onShowAll: () -> Unit,
    onCollapse: () -> Unit,
) {
    Column(Modifier.padding(16.dp)) {
        Text(title)
        val shown = if (showAll == true) options.take(collapsedCount) else options
        shown.forEachIndexed { index, option ->
            Row(
                Modifier.fillMaxWidth().clickable(enabled = option.isEnabled) { onChoiceSelected(index, !option.isSelected) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(
                    checked = option.isSelected,
                    onCheckedChange = { onChoiceSelected(index, it) },
                    enabled = option.isEnabled,
                )
                Column {
                    Text(option.label)
                    option.description?.let { Text(it) }
                }
            }
        }
        when (showAll) {
            true -> TextButton(onClick = onShowAll) { Text(stringResource(R.string.vr_show_more)) }
            false -> TextButton(onClick = onCollapse) { Text(stringResource(R.string.vr_show_less)) }
            null -> Unit
        }
    }
}

/**
 * The price tile: the selected range in its currency ("+" when the top is open) and a two-handle slider over the
 * base range; a drag moves the range without counting, its end counts the products of the range (the tile's action).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PriceSection(tile: PriceFilterState) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(tile.title ?: stringResource(tile.titleRes))
        val plus = if (tile.showPlus) "+" else ""
        Text("${tile.currency} ${tile.minCurrentRangePrice.toInt()} – ${tile.maxCurrentRangePrice.toInt()}$plus")
        RangeSlider(
            value = tile.minCurrentRangePrice..tile.maxCurrentRangePrice,
            onValueChange = { range ->
                if (range.start != tile.minCurrentRangePrice) tile.onSlideChangeEnd(range.start)
                if (range.endInclusive != tile.maxCurrentRangePrice) tile.onRangeChangeEnd(range.endInclusive)
            },
            valueRange = tile.minBaseRangePrice..tile.maxBaseRangePrice,
            onValueChangeFinished = tile.onTileClick,
        )
    }
}
