/*
 * A click handler whose actionId picks the filter control it serves: 0 opens a sort drawer, 1 and
 * 2 go to more filters, 3 opens the dates picker, and any other value opens the language drawer.
 * Each branch first tracks an analytics CTA on the view model. It then either calls
 * MoreFilterClick or emits an event built from the view model's uiState and fields.
 */
package unnamed

import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType
import com.velvizo.android.ttd.domain.model.filter.filtertypes.LanguageChoiceFilter
import com.velvizo.android.ttd.domain.model.filter.options.SortChoiceOption
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R

class FilterClickAction(val viewModel: TtdViewModel, val actionId:Int) : () -> Unit{
    override fun invoke() {
        when(actionId) {
            0 -> {
                viewModel.trackEvent(AnalyticsCta.SORT)
                val currentSort =
                    viewModel.uiState.value.currentSortType
                val selectSortTitle = UiText.StringResource(R.string.ttd_filters_sort)
                // One option per SortChoiceType entry in declaration order; only the entry equal
                // to currentSort is marked selected.
                val options = SortChoiceType.entries.mapTo(ArrayList()) {
                    SortChoiceOption(
                        sortType = it,
                        isSelected = it == currentSort,
                    )
                }
                viewModel.emitEvent(OpenSortSelectionDrawerEvent(selectSortTitle, options), null)
            }

            1 -> {
                viewModel.trackEvent(AnalyticsCta.MORE_FILTERS)
                // Apart from the tracked CTA, the only difference between actions 1 and 2 is this
                // false versus true.
                viewModel.MoreFilterClick(false)
            }

            2 -> {
                viewModel.trackEvent(AnalyticsCta.ALL_FILTERS_CHIP)
                viewModel.MoreFilterClick(true)
            }

            3 -> {
                viewModel.trackEvent(AnalyticsCta.CALENDAR)
                // isFromSearchBar = false: the calendar chip opens the picker with the current range.
                viewModel.emitEvent(OpenDatesEvent(
                    isFromSearchBar = false,
                    dateRange = viewModel.dateRange,
                    callingScreen = viewModel.pageType,
                ), null)

            }
            else -> {
                val interestAppliedFilter = viewModel.appliedFilters
                viewModel.trackEvent(AnalyticsCta.LANGUAGES)
                val filterMap = viewModel.uiState.value.ttdData.filters?.filterMap
                val languageFilter =
                    filterMap?.get(FilterType.LANGUAGES) as? LanguageChoiceFilter
                val filtersData =
                    viewModel.getFilterData()
                // Without a language filter in the filter map, or without filter data, the CTA is
                // still tracked but no drawer opens.
                if (languageFilter != null && filtersData != null) {
                    val hasConsumed =
                        viewModel.uiState.value.hasConsumedGroupOrCategoryId

                    // When hasConsumed is true, categoryId and groupId are cleared while the other
                    // applied filters are kept; null applied filters stay null.
                    val interestFilter = interestAppliedFilter?.copy(
                        categoryId = if (hasConsumed) null else interestAppliedFilter.categoryId,
                        groupId = if (hasConsumed) null else interestAppliedFilter.groupId,
                    )

                    viewModel.emitEvent(
                        OpenLanguageFilterDrawer(
                            curFilter = languageFilter,
                            filterData = filtersData,
                            appliedFilters = interestFilter,
                        ),
                        null,
                    )
                }
            }
        }

    }
}
