/*
 * Immutable state for a quick-filter bar: visibility flags, current selections, a count of further
 * filters, a pressed flag for each chip, and the click actions to run.
 */
package unnamed

import unnamed.TtdDataCallback as FilterOption
import unnamed.TtdDataValueCallback as LanguageOption

data class QuickFilterData(
        val showAllFiltersButton: Boolean,
        val isShowDatesFilter: Boolean,
        val selectedMultiChoiceFilters: FilterOption,
        val selectedLanguageFilters: LanguageOption,
        val selectedSortType: SortChoiceType?,
        val moreFilterCount: Int,
        val multiChoiceFilterTitle: FilterOption,
        val isFilterAvailable: FilterOption,
        val isLanguageFilterAvailable: LanguageOption,
        val isActivityChipPressed: Boolean,
        val isTimeOfDayChipPressed: Boolean,
        val isDurationChipPressed: Boolean,
        val isLanguagesChipPressed: Boolean,
        val isSortChipPressed: Boolean,
        val onAllFiltersQuickFilterClick: FilterClickAction,
        val onDatesFilterClick: FilterClickAction,
        val onMultiChoiceFilterClick: OverviewItemCallback,
        val onLanguageFilterClick: FilterClickAction,
        val onSortFilterClick: FilterClickAction,
        val onMoreFiltersClick: FilterClickAction
)
